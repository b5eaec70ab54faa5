/*
 * Connects the memo detail layout to a MemoDetailViewModel. Values flow from twenty observable or
 * LiveData sources into text, checked state, images and clickable or alpha state, and edits in two
 * text fields and the switch flow back into LiveData. Each source sits in a numbered slot. A
 * change arrives in onFieldChange, sets that slot's bit in mDirtyFlags under the object's lock and
 * leads to a rebind. executeBindings then snapshots and clears the flags, rereads only the dirty
 * slots and updates their views. Clicks come back through onItemClick with a per-view id and go to
 * the current view model, and every path that reaches the view model checks it for null first.
 */
package net.pt106.audiomemo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Date;

import net.pt106.audiomemo.android.databinding.BR;
import net.pt106.audiomemo.android.databinding.ResourceIds;
import net.pt106.audiomemo.android.ui.listener.ClickListener;
import net.pt106.audiomemo.android.feature.ui.memo.detail.MemoDetailViewModel;
import net.pt106.audiomemo.android.infra.repository.model.database.entity.Memo;

/**
 * The casts in onFieldChange to generic LiveData and ObservableField types cannot be checked at
 * runtime.
 */
@SuppressWarnings("unchecked")
public class MemoDetailBinding extends FragmentMemoDetailBinding implements ClickListener.ItemClickCallback {

    private static final IncludedLayouts sIncludes = null;
    /**
     * This maps a view id to its slot in the mapBindings array. These nine views have ids rather
     * than binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 21 to 29 come after the tagged slots 0 to 20. The private constructor reads these
        // same indices, for example 22 as a Spinner and 27 as a TextView, so a change to a slot
        // here must be matched there.
        sViewsWithIds.put(ResourceIds.view_focus, 21);
        sViewsWithIds.put(ResourceIds.spinner, 22);
        sViewsWithIds.put(ResourceIds.view_line_1, 23);
        sViewsWithIds.put(ResourceIds.view_line_2, 24);
        sViewsWithIds.put(ResourceIds.view_line_3, 25);
        sViewsWithIds.put(ResourceIds.view_line_4, 26);
        sViewsWithIds.put(ResourceIds.text_update_time, 27);
        sViewsWithIds.put(ResourceIds.view_bottom, 28);
        sViewsWithIds.put(ResourceIds.view_line, 29);
    }

    // views
    private final ConstraintLayout rootLayout;
    /**
     * Each label below is taken from a fixed mapBindings slot in the private constructor: 13, 14,
     * 16, 17 and 18, in field order. After construction only executeBindings writes to them.
     */
    private final TextView firstLabel;
    private final TextView secondLabel;
    private final TextView thirdLabel;
    private final TextView fourthLabel;
    private final TextView timeLabel;
    // click listeners
    private final View.OnClickListener clickListener6;
    /**
     * Each click listener is created once in the constructor with a fixed number, and that number
     * is the sourceId that onItemClick switches on. The field suffix equals that number, so
     * clickListener2 carries 2.
     */
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener9;
    private final View.OnClickListener clickListener7;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener11;
    private final View.OnClickListener clickListener10;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener8;
    private final View.OnClickListener clickListener5;
    private final View.OnClickListener clickListener1;
    // inverse listeners
    private InverseBindingListener titleInverseListener = new InverseBindingListener() {
        // The text watcher installed on titleEdit in the full-rebind branch of executeBindings
        // calls this on every text change, including the changes that setText makes during a pass.
        // The text goes to getDetail(), the same LiveData that slot 7 reads to fill titleEdit.
        @Override
        public void onChange() {
            // Inverse of viewModel.detail.value
            String newValue = TextViewBindingAdapter.getTextString(titleEdit);
            // The view model is read when the edit happens, so text typed before setViewModel is
            // not stored anywhere.
            MemoDetailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelDetail = viewModel.getDetail();
                // A null getDetail() drops the edit in the same way a missing view model does, and
                // nothing throws.
                if (viewModelDetail != null) {
                    // MutableLiveData.setValue must be called on the main thread. Text watchers
                    // run there.
                    viewModelDetail.setValue(newValue);
                }
            }
        }
    };
    private InverseBindingListener contentInverseListener = new InverseBindingListener() {
        // This listener pairs contentEdit with getTitle(), which slot 0 reads to fill contentEdit.
        // Typing here and a later rebind therefore use the same LiveData. A null view model or a
        // null getTitle() leaves the edit stored only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.title.value
            String newValue = TextViewBindingAdapter.getTextString(contentEdit);
            MemoDetailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelTitle = viewModel.getTitle();
                if (viewModelTitle != null) {
                    viewModelTitle.setValue(newValue);
                }
            }
        }
    };
    private InverseBindingListener switchInverseListener = new InverseBindingListener() {
        // CompoundButtonBindingAdapter.setListeners wires this in the full-rebind branch, so it
        // runs after each checked-state change of pinSwitch. It writes to getIsNotify(), the
        // LiveData in slot 18 that sets the checked state, so the switch and that value form a
        // two-way pair.
        @Override
        public void onChange() {
            // Inverse of viewModel.isNotify.value
            boolean newValue = pinSwitch.isChecked();
            MemoDetailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelIsNotify = viewModel.getIsNotify();
                if (viewModelIsNotify != null) {
                    viewModelIsNotify.setValue(newValue);
                }
            }
        }
    };
    // one bit per observed field; bit 20 is the view model, bit 21 forces a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root once and fills the array before any field of this
     * class is assigned. The private constructor then takes views out of that array by index.
     */
    public MemoDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 30 slots, one per bound view index 0..29. Indices 21..29 come from
        // sViewsWithIds and the rest from the layout's binding tags. sIncludes being null means
        // the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast in the super call must match the type of the view found at that index, or
     * construction fails with a ClassCastException. The arguments must also follow the parameter
     * order of the superclass constructor.
     */
    private MemoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 passed to super is the number of observable slots, matching localFieldId 0..19.
        // Together with bits 20 and 21 this gives the 22-bit mask 0x3fffff used in
        // executeBindings.
        super(bindingComponent, root, 20
                , (ImageView) bindings[20]
                , (EditText) bindings[2]
                , (EditText) bindings[1]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[12]
                , (Switch) bindings[11]
                , (LinearLayout) bindings[15]
                , (ImageView) bindings[19]
                , (ImageView) bindings[4]
                , (Spinner) bindings[22]
                , (TextView) bindings[10]
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (TextView) bindings[27]
                , (ConstraintLayout) bindings[28]
                , (ScrollView) bindings[21]
                , (View) bindings[29]
                , (View) bindings[23]
                , (View) bindings[24]
                , (View) bindings[25]
                , (View) bindings[26]
        );
        // Clear the lookup tags that mapBindings used, so these tags are not read again later.
        this.previewButton2.setTag(null);
        this.titleEdit.setTag(null);
        this.contentEdit.setTag(null);
        this.closeButton.setTag(null);
        // Index 0 is the layout root. It is kept in this class because no argument of the super
        // call receives it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLabel = (TextView) bindings[13];
        this.firstLabel.setTag(null);
        this.secondLabel = (TextView) bindings[14];
        this.secondLabel.setTag(null);
        this.thirdLabel = (TextView) bindings[16];
        this.thirdLabel.setTag(null);
        this.fourthLabel = (TextView) bindings[17];
        this.fourthLabel.setTag(null);
        this.timeLabel = (TextView) bindings[18];
        this.timeLabel.setTag(null);
        this.playButton2.setTag(null);
        this.pinSwitch.setTag(null);
        this.shareButton2.setTag(null);
        this.editButton.setTag(null);
        this.moreButton2.setTag(null);
        this.categorySpinner.setTag(null);
        this.backButton.setTag(null);
        this.deleteButton2.setTag(null);
        this.saveButton.setTag(null);
        this.rewindButton.setTag(null);
        this.fastForwardButton.setTag(null);
        // setRootTag attaches this binding to root, so the binding can be found again from that
        // view.
        setRootTag(root);
        // listeners
        this.clickListener6 = new ClickListener(this, 6);
        // executeBindings assigns these listeners to views as follows: 1 closeButton, 2
        // moreButton2, 3 fastForwardButton, 4 rewindButton, 5 backButton, 6 saveButton, 7
        // deleteButton2, 8 playButton2, 9 shareButton2, 10 editButton, 11 previewButton2. The
        // listener objects are built here once, so they stay the same across rebinds.
        this.clickListener2 = new ClickListener(this, 2);
        this.clickListener9 = new ClickListener(this, 9);
        this.clickListener7 = new ClickListener(this, 7);
        this.clickListener3 = new ClickListener(this, 3);
        this.clickListener11 = new ClickListener(this, 11);
        this.clickListener10 = new ClickListener(this, 10);
        this.clickListener4 = new ClickListener(this, 4);
        this.clickListener8 = new ClickListener(this, 8);
        this.clickListener5 = new ClickListener(this, 5);
        this.clickListener1 = new ClickListener(this, 1);
        // This replaces the initial -1 with the full-rebind bit only, so the first executeBindings
        // installs listeners and reads every value.
        invalidateAll();
    }

    /**
     * Only a whole-object change (BR._all) sets this field's dirty bit and returns true, which
     * makes the base class schedule a rebind. Notifications for a single property id return false
     * and are ignored. Every onChange method below follows the same rule with its own bit.
     */
    private boolean onChangeViewModelSummary(MutableLiveData<String> ViewModelSummary, int fieldId) {
        // 0x80 is 1 << 7, the bit of slot 7. executeBindings registers that slot from getDetail().
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAutoPlay(ObservableBoolean ViewModelAutoPlay, int fieldId) {
        // 0x800 is 1 << 11, the bit of slot 11, which holds getCloudVisible().
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(MutableLiveData<Boolean> ViewModelEnabled, int fieldId) {
        // 0x8000 is 1 << 15, the bit of slot 15, which holds getIsFavorite().
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // 0x2 is 1 << 1, the bit of slot 1, which holds getFavoriteVisible().
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPinned(ObservableBoolean ViewModelPinned, int fieldId) {
        // 0x1000 is 1 << 12, the bit of slot 12, which holds getNotifyOffVisible().
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFavorite(ObservableBoolean ViewModelFavorite, int fieldId) {
        // 0x20000 is 1 << 17, the bit of slot 17, which holds getNotifyOnVisible().
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelected(MutableLiveData<Boolean> ViewModelSelected, int fieldId) {
        // 0x40000 is 1 << 18, the bit of slot 18, which holds getIsNotify().
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMuted(ObservableBoolean ViewModelMuted, int fieldId) {
        // 0x8 is 1 << 3, the bit of slot 3, which holds getSpeakVisible().
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShared(ObservableBoolean ViewModelShared, int fieldId) {
        // 0x200 is 1 << 9, the bit of slot 9, which holds getSpeechRecognizerVisible().
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSaved(ObservableBoolean ViewModelSaved, int fieldId) {
        // 0x100 is 1 << 8, the bit of slot 8, which holds getClearVisible().
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRepeat(ObservableBoolean ViewModelRepeat, int fieldId) {
        // 0x400 is 1 << 10, the bit of slot 10, which holds getNotifyNowVisible().
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasAudio(ObservableBoolean ViewModelHasAudio, int fieldId) {
        // 0x40 is 1 << 6, the bit of slot 6, which holds getNotifyVisible().
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDuration(ObservableBoolean ViewModelDuration, int fieldId) {
        // 0x10 is 1 << 4, the bit of slot 4, which holds getShareVisible().
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTrim(ObservableBoolean ViewModelTrim, int fieldId) {
        // 0x80000 is 1 << 19, the bit of slot 19, which holds getTextToSpeechVisible().
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRecord(LiveData<Memo> ViewModelRecord, int fieldId) {
        // 0x4 is 1 << 2, the bit of slot 2, which holds the LiveData from getMemo().
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleField(ObservableField<String> ViewModelTitleField, int fieldId) {
        // 0x10000 is 1 << 16, the bit of slot 16, which holds getDateText().
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCaption(ObservableField<String> ViewModelCaption, int fieldId) {
        // 0x4000 is 1 << 14, the bit of slot 14, which holds getTimeText().
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgress(ObservableInt ViewModelProgress, int fieldId) {
        // 0x2000 is 1 << 13, the bit of slot 13, which holds getSpeechIcon().
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVolume(ObservableInt ViewModelVolume, int fieldId) {
        // 0x20 is 1 << 5, the bit of slot 5, which holds getPlayIcon().
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(MutableLiveData<String> ViewModelName, int fieldId) {
        // 0x1 is 1 << 0, the bit of slot 0, which holds getTitle().
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with every writer of mDirtyFlags, so a bit set on another thread is seen
        // here.
        synchronized (this) {
            // This stays true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Clearing the other bits loses nothing, because
            // 0x200000 is in every block mask and makes every value be read again.
            mDirtyFlags = 0x200000L;
        }
        // requestRebind only schedules the pass. Several invalidations before that pass runs are
        // handled by one executeBindings call.
        requestRebind();
    }

    /**
     * The localFieldId is the slot number passed to updateRegistration or
     * updateLiveDataRegistration in executeBindings, not a BR id. Slots 0..19 must line up with
     * those calls, and the cast in each case must match the type registered there. Ids outside
     * 0..19 return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Worked trace: a new value in getPlayIcon() arrives as localFieldId 5 and goes to
        // onChangeViewModelVolume, which sets 0x20. On the next pass only the blocks masked
        // 0x300020 run, so slot 5 is reread and fastForwardButton gets the new image, while every
        // other view is left as it is.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelRecord((LiveData<Memo>) object, fieldId);
            case 3:
                return onChangeViewModelMuted((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelDuration((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelVolume((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelHasAudio((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelSummary((MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeViewModelSaved((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeViewModelShared((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeViewModelRepeat((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeViewModelAutoPlay((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeViewModelPinned((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeViewModelProgress((ObservableInt) object, fieldId);
            case 14:
                return onChangeViewModelCaption((ObservableField<String>) object, fieldId);
            case 15:
                return onChangeViewModelEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 16:
                return onChangeViewModelTitleField((ObservableField<String>) object, fieldId);
            case 17:
                return onChangeViewModelFavorite((ObservableBoolean) object, fieldId);
            case 18:
                return onChangeViewModelSelected((MutableLiveData<Boolean>) object, fieldId);
            case 19:
                return onChangeViewModelTrim((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(net.pt106.audiomemo.android.feature.ui.memo.detail.MemoDetailViewModel ViewModel) {
        // Passing null is allowed. The next pass then registers null in every slot, which stops
        // observation of the old sources, and resets each view to the defaults listed in
        // executeBindings.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 20 makes every block reread and re-register its source from the new view model.
            // notifyPropertyChanged tells observers of this binding that the viewModel property
            // changed.
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.viewModel);
        // This schedules the pass; executeBindings does not run before setViewModel returns.
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Each case reads mViewModel at click time, so a click that comes before any view model is
        // set, or after setViewModel(null), does nothing. A sourceId outside 1 to 11 matches no
        // case and is ignored.
        switch (sourceId) {
            case 1: {
                // viewModel
                net.pt106.audiomemo.android.feature.ui.memo.detail.MemoDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // Reached from closeButton through clickListener1.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFavoriteClick();
                }
                break;
            }
            case 2: {
                // viewModel
                net.pt106.audiomemo.android.feature.ui.memo.detail.MemoDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // Reached from moreButton2 through clickListener2.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSpeechClick();
                }
                break;
            }
            case 3: {
                // viewModel
                net.pt106.audiomemo.android.feature.ui.memo.detail.MemoDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // Reached from fastForwardButton through clickListener3.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTextPlayClick();
                }
                break;
            }
            case 4: {
                // viewModel
                net.pt106.audiomemo.android.feature.ui.memo.detail.MemoDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // Reached from rewindButton through clickListener4.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRestoreClick();
                }
                break;
            }
            case 5: {
                // viewModel
                net.pt106.audiomemo.android.feature.ui.memo.detail.MemoDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // Reached from backButton through clickListener5.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClearClick();
                }
                break;
            }
            case 6: {
                // viewModel
                net.pt106.audiomemo.android.feature.ui.memo.detail.MemoDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // Reached from saveButton through clickListener6.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNotifyNowClick();
                }
                break;
            }
            case 7: {
                // viewModel
                net.pt106.audiomemo.android.feature.ui.memo.detail.MemoDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // Reached from deleteButton2 through clickListener7.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCloudClick();
                }
                break;
            }
            case 8: {
                // viewModel
                net.pt106.audiomemo.android.feature.ui.memo.detail.MemoDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // Reached from playButton2 through clickListener8.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNotificationDateClick();
                }
                break;
            }
            case 9: {
                // viewModel
                net.pt106.audiomemo.android.feature.ui.memo.detail.MemoDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // Reached from shareButton2 through clickListener9.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNotificationTimeClick();
                }
                break;
            }
            case 10: {
                // viewModel
                net.pt106.audiomemo.android.feature.ui.memo.detail.MemoDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // Reached from editButton through clickListener10.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSaveClick();
                }
                break;
            }
            case 11: {
                // viewModel
                net.pt106.audiomemo.android.feature.ui.memo.detail.MemoDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // Reached from previewButton2 through clickListener11.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeleteClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // All reads happen first and fill these locals, and views are touched only afterwards.
        // Every view update in one pass therefore uses values taken under the same dirty snapshot.
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy the flags and clear them under the lock. A change that arrives while this pass
            // is running sets fresh bits and is handled by the next pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once for the whole pass. With no view model, every value below keeps
        // its default: null text, false flags, icon 0, memo id 0 and no date.
        MemoDetailViewModel viewModel = mViewModel;
        String viewModelTitleValue = null;
        boolean viewModelFavoriteVisibleGet = false;
        Date viewModelMemoValueUpdatedAt = null;
        long viewModelMemoValueMemoId = 0;
        boolean viewModelSpeakVisibleGet = false;
        boolean viewModelShareVisibleGet = false;
        int viewModelPlayIconGet = 0;
        boolean viewModelNotifyVisibleGet = false;
        String viewModelDetailValue = null;
        boolean viewModelClearVisibleGet = false;
        boolean viewModelSpeechRecognizerVisibleGet = false;
        boolean viewModelNotifyNowVisibleGet = false;
        boolean viewModelCloudVisibleGet = false;
        boolean viewModelNotifyOffVisibleGet = false;
        int viewModelSpeechIconGet = 0;
        String viewModelTimeTextGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteValue = false;
        String viewModelDateTextGet = null;
        boolean viewModelNotifyOnVisibleGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNotifyValue = false;
        boolean viewModelTextToSpeechVisibleGet = false;

        // The mask 0x3fffff covers all 22 flag bits: 20 field bits, the view-model bit 0x100000
        // and the full-rebind bit 0x200000. Each block below tests its own field bit together with
        // 0x300000, so it runs when that field changed, when a new view model was set, or on a
        // full rebind.
        if ((dirtyFlags & 0x3fffffL) != 0) {
            // Worked mask for slot 0: 0x1 | 0x100000 | 0x200000 = 0x300001. Slot n uses (1 << n) |
            // 0x300000, so slot 7 uses 0x300080. Keep this mask equal to the one on the matching
            // view update further down.
            if ((dirtyFlags & 0x300001L) != 0) {
                MutableLiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                // The slot number (0 here) is the localFieldId that later arrives in onFieldChange
                // and picks the dirty bit 1 << slot. Registering null when there is no view model
                // drops whatever was registered in this slot before.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.getValue();
                }
            }
            // Slot 1 feeds the clickable state of firstLabel to fourthLabel, playButton2 and
            // categorySpinner further down.
            if ((dirtyFlags & 0x300002L) != 0) {
                ObservableBoolean viewModelFavoriteVisible = null;
                if (viewModel != null) {
                    viewModelFavoriteVisible = viewModel.getFavoriteVisible();
                }
                updateRegistration(1, viewModelFavoriteVisible);
                if (viewModelFavoriteVisible != null) {
                    viewModelFavoriteVisibleGet = viewModelFavoriteVisible.get();
                }
            }
            // Slot 2 observes the whole Memo, but only its id and update time are used, for
            // timeLabel. Any new Memo value reruns this block, even when id and time are
            // unchanged.
            if ((dirtyFlags & 0x300004L) != 0) {
                LiveData<Memo> viewModelMemo = null;
                if (viewModel != null) {
                    viewModelMemo = viewModel.getMemo();
                }
                updateLiveDataRegistration(2, viewModelMemo);
                Memo viewModelMemoValue = null;
                if (viewModelMemo != null) {
                    viewModelMemoValue = viewModelMemo.getValue();
                }
                // With no memo loaded, memoId stays 0 and updatedAt stays null. These defaults are
                // what setUpdatedAtText receives.
                if (viewModelMemoValue != null) {
                    viewModelMemoValueUpdatedAt = viewModelMemoValue.getUpdatedAt();
                    viewModelMemoValueMemoId = viewModelMemoValue.getMemoId();
                }
            }
            // Slot 3 is read for the clickable state of editButton.
            if ((dirtyFlags & 0x300008L) != 0) {
                ObservableBoolean viewModelSpeakVisible = null;
                if (viewModel != null) {
                    viewModelSpeakVisible = viewModel.getSpeakVisible();
                }
                updateRegistration(3, viewModelSpeakVisible);
                if (viewModelSpeakVisible != null) {
                    viewModelSpeakVisibleGet = viewModelSpeakVisible.get();
                }
            }
            // Slot 4 is read for the clickable state of rewindButton.
            if ((dirtyFlags & 0x300010L) != 0) {
                ObservableBoolean viewModelShareVisible = null;
                if (viewModel != null) {
                    viewModelShareVisible = viewModel.getShareVisible();
                }
                updateRegistration(4, viewModelShareVisible);
                if (viewModelShareVisible != null) {
                    viewModelShareVisibleGet = viewModelShareVisible.get();
                }
            }
            // Slot 5 is the image resource id for fastForwardButton. It stays 0 when there is no
            // source.
            if ((dirtyFlags & 0x300020L) != 0) {
                ObservableInt viewModelPlayIcon = null;
                if (viewModel != null) {
                    viewModelPlayIcon = viewModel.getPlayIcon();
                }
                updateRegistration(5, viewModelPlayIcon);
                if (viewModelPlayIcon != null) {
                    viewModelPlayIconGet = viewModelPlayIcon.get();
                }
            }
            // Slot 6 is read for the alpha state of saveButton.
            if ((dirtyFlags & 0x300040L) != 0) {
                ObservableBoolean viewModelNotifyVisible = null;
                if (viewModel != null) {
                    viewModelNotifyVisible = viewModel.getNotifyVisible();
                }
                updateRegistration(6, viewModelNotifyVisible);
                if (viewModelNotifyVisible != null) {
                    viewModelNotifyVisibleGet = viewModelNotifyVisible.get();
                }
            }
            // Slot 7 fills titleEdit, which is the view whose inverse listener writes back to
            // getDetail().
            if ((dirtyFlags & 0x300080L) != 0) {
                MutableLiveData<String> viewModelDetail = null;
                if (viewModel != null) {
                    viewModelDetail = viewModel.getDetail();
                }
                updateLiveDataRegistration(7, viewModelDetail);
                if (viewModelDetail != null) {
                    viewModelDetailValue = viewModelDetail.getValue();
                }
            }
            // Slot 8 is read for the clickable state of backButton.
            if ((dirtyFlags & 0x300100L) != 0) {
                ObservableBoolean viewModelClearVisible = null;
                if (viewModel != null) {
                    viewModelClearVisible = viewModel.getClearVisible();
                }
                updateRegistration(8, viewModelClearVisible);
                if (viewModelClearVisible != null) {
                    viewModelClearVisibleGet = viewModelClearVisible.get();
                }
            }
            // Slot 9 is read for the alpha state of moreButton2.
            if ((dirtyFlags & 0x300200L) != 0) {
                ObservableBoolean viewModelSpeechRecognizerVisible = null;
                if (viewModel != null) {
                    viewModelSpeechRecognizerVisible = viewModel.getSpeechRecognizerVisible();
                }
                updateRegistration(9, viewModelSpeechRecognizerVisible);
                if (viewModelSpeechRecognizerVisible != null) {
                    viewModelSpeechRecognizerVisibleGet = viewModelSpeechRecognizerVisible.get();
                }
            }
            // Slot 10 is read for the clickable state of deleteButton2.
            if ((dirtyFlags & 0x300400L) != 0) {
                ObservableBoolean viewModelNotifyNowVisible = null;
                if (viewModel != null) {
                    viewModelNotifyNowVisible = viewModel.getNotifyNowVisible();
                }
                updateRegistration(10, viewModelNotifyNowVisible);
                if (viewModelNotifyNowVisible != null) {
                    viewModelNotifyNowVisibleGet = viewModelNotifyNowVisible.get();
                }
            }
            // Slot 11 is read for the clickable state of previewButton2.
            if ((dirtyFlags & 0x300800L) != 0) {
                ObservableBoolean viewModelCloudVisible = null;
                if (viewModel != null) {
                    viewModelCloudVisible = viewModel.getCloudVisible();
                }
                updateRegistration(11, viewModelCloudVisible);
                if (viewModelCloudVisible != null) {
                    viewModelCloudVisibleGet = viewModelCloudVisible.get();
                }
            }
            // Slot 12 is read for the clickable state of pinSwitch.
            if ((dirtyFlags & 0x301000L) != 0) {
                ObservableBoolean viewModelNotifyOffVisible = null;
                if (viewModel != null) {
                    viewModelNotifyOffVisible = viewModel.getNotifyOffVisible();
                }
                updateRegistration(12, viewModelNotifyOffVisible);
                if (viewModelNotifyOffVisible != null) {
                    viewModelNotifyOffVisibleGet = viewModelNotifyOffVisible.get();
                }
            }
            // Slot 13 is the image resource id for moreButton2. It stays 0 when there is no
            // source.
            if ((dirtyFlags & 0x302000L) != 0) {
                ObservableInt viewModelSpeechIcon = null;
                if (viewModel != null) {
                    viewModelSpeechIcon = viewModel.getSpeechIcon();
                }
                updateRegistration(13, viewModelSpeechIcon);
                if (viewModelSpeechIcon != null) {
                    viewModelSpeechIconGet = viewModelSpeechIcon.get();
                }
            }
            // Slot 14 fills the text of fourthLabel.
            if ((dirtyFlags & 0x304000L) != 0) {
                ObservableField<String> viewModelTimeText = null;
                if (viewModel != null) {
                    viewModelTimeText = viewModel.getTimeText();
                }
                updateRegistration(14, viewModelTimeText);
                if (viewModelTimeText != null) {
                    viewModelTimeTextGet = viewModelTimeText.get();
                }
            }
            // Slot 15 picks the image set on closeButton through setFavoriteSrc.
            if ((dirtyFlags & 0x308000L) != 0) {
                LiveData<Boolean> viewModelIsFavorite = null;
                if (viewModel != null) {
                    viewModelIsFavorite = viewModel.getIsFavorite();
                }
                updateLiveDataRegistration(15, viewModelIsFavorite);
                // safeUnbox turns a null LiveData value, or a missing view model, into false. The
                // icon therefore always gets a definite boolean.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteValue = ViewDataBinding.safeUnbox(viewModelIsFavorite != null ? viewModelIsFavorite.getValue() : null);
            }
            // Slot 16 fills the text of secondLabel.
            if ((dirtyFlags & 0x310000L) != 0) {
                ObservableField<String> viewModelDateText = null;
                if (viewModel != null) {
                    viewModelDateText = viewModel.getDateText();
                }
                updateRegistration(16, viewModelDateText);
                if (viewModelDateText != null) {
                    viewModelDateTextGet = viewModelDateText.get();
                }
            }
            // Slot 17 is read for the clickable state of shareButton2.
            if ((dirtyFlags & 0x320000L) != 0) {
                ObservableBoolean viewModelNotifyOnVisible = null;
                if (viewModel != null) {
                    viewModelNotifyOnVisible = viewModel.getNotifyOnVisible();
                }
                updateRegistration(17, viewModelNotifyOnVisible);
                if (viewModelNotifyOnVisible != null) {
                    viewModelNotifyOnVisibleGet = viewModelNotifyOnVisible.get();
                }
            }
            // Slot 18 sets the checked state of pinSwitch, and switchInverseListener writes back
            // to it.
            if ((dirtyFlags & 0x340000L) != 0) {
                MutableLiveData<Boolean> viewModelIsNotify = null;
                if (viewModel != null) {
                    viewModelIsNotify = viewModel.getIsNotify();
                }
                updateLiveDataRegistration(18, viewModelIsNotify);
                // A null isNotify value unboxes to false, so the switch shows unchecked until a
                // value is set.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsNotifyValue = ViewDataBinding.safeUnbox(viewModelIsNotify != null ? viewModelIsNotify.getValue() : null);
            }
            // Slot 19 is read for the clickable state of fastForwardButton.
            if ((dirtyFlags & 0x380000L) != 0) {
                ObservableBoolean viewModelTextToSpeechVisible = null;
                if (viewModel != null) {
                    viewModelTextToSpeechVisible = viewModel.getTextToSpeechVisible();
                }
                updateRegistration(19, viewModelTextToSpeechVisible);
                if (viewModelTextToSpeechVisible != null) {
                    viewModelTextToSpeechVisibleGet = viewModelTextToSpeechVisible.get();
                }
            }
        }
        // Watchers and click listeners are installed only on a full rebind, which happens after
        // the constructor or after invalidateAll. setViewModel sets only 0x100000, so the
        // listeners stay in place. That works because each listener reads mViewModel when it
        // fires.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.previewButton2.setOnClickListener(this.clickListener11);
            // The watcher is attached in the same pass before the text is set below. Because of
            // that, the setText calls also run the inverse listeners.
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, titleInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contentInverseListener);
            this.closeButton.setOnClickListener(this.clickListener1);
            this.playButton2.setOnClickListener(this.clickListener8);
            // The checked-change callback argument is null, so switchInverseListener is the only
            // reaction to a toggle.
            CompoundButtonBindingAdapter.setListeners(this.pinSwitch, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchInverseListener);
            this.shareButton2.setOnClickListener(this.clickListener9);
            this.editButton.setOnClickListener(this.clickListener10);
            this.moreButton2.setOnClickListener(this.clickListener2);
            this.backButton.setOnClickListener(this.clickListener5);
            this.deleteButton2.setOnClickListener(this.clickListener7);
            this.saveButton.setOnClickListener(this.clickListener6);
            this.rewindButton.setOnClickListener(this.clickListener4);
            this.fastForwardButton.setOnClickListener(this.clickListener3);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            // The flag is false when there is no view model, so the view receives the same false
            // as an unset source.
            app.ui.dialog.ViewExtensionsKt.setClickableState(this.previewButton2, viewModelCloudVisibleGet);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            // Setting the text fires titleInverseListener, which writes the same string back to
            // getDetail(). That notification leads to one more pass, where
            // TextViewBindingAdapter.setText skips text that is already equal, so the loop ends.
            TextViewBindingAdapter.setText(this.titleEdit, viewModelDetailValue);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            // contentEdit shows getTitle() from slot 0, while titleEdit above shows getDetail()
            // from slot 7. The inverse listeners keep the same pairing.
            TextViewBindingAdapter.setText(this.contentEdit, viewModelTitleValue);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            // With no view model, or an unset isFavorite value, this receives false.
            net.pt106.audiomemo.android.feature.ui.base.ViewExtensionsKt.setFavoriteSrc(this.closeButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteValue);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            // One flag drives the clickable state of all six views, so they always change
            // together.
            app.ui.dialog.ViewExtensionsKt.setClickableState(this.firstLabel, viewModelFavoriteVisibleGet);
            app.ui.dialog.ViewExtensionsKt.setClickableState(this.secondLabel, viewModelFavoriteVisibleGet);
            app.ui.dialog.ViewExtensionsKt.setClickableState(this.thirdLabel, viewModelFavoriteVisibleGet);
            app.ui.dialog.ViewExtensionsKt.setClickableState(this.fourthLabel, viewModelFavoriteVisibleGet);
            app.ui.dialog.ViewExtensionsKt.setClickableState(this.playButton2, viewModelFavoriteVisibleGet);
            app.ui.dialog.ViewExtensionsKt.setClickableState(this.categorySpinner, viewModelFavoriteVisibleGet);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            // Only secondLabel and fourthLabel get text. firstLabel and thirdLabel get only the
            // clickable state set above.
            TextViewBindingAdapter.setText(this.secondLabel, viewModelDateTextGet);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            TextViewBindingAdapter.setText(this.fourthLabel, viewModelTimeTextGet);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            // Both arguments come from one Memo read, so the id and the time always belong to the
            // same memo in a given pass.
            net.pt106.audiomemo.android.feature.ui.base.ViewExtensionsKt.setUpdatedAtText(this.timeLabel, viewModelMemoValueMemoId, viewModelMemoValueUpdatedAt);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            // CompoundButtonBindingAdapter.setChecked only changes the switch when the state
            // differs. The inverse listener therefore does not echo an unchanged value.
            CompoundButtonBindingAdapter.setChecked(this.pinSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelIsNotifyValue);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            // pinSwitch is bound from two slots: its checked state comes from slot 18 above and
            // its clickable state from slot 12 here. Each reruns only on its own bit.
            app.ui.dialog.ViewExtensionsKt.setClickableState(this.pinSwitch, viewModelNotifyOffVisibleGet);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            app.ui.dialog.ViewExtensionsKt.setClickableState(this.shareButton2, viewModelNotifyOnVisibleGet);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            app.ui.dialog.ViewExtensionsKt.setClickableState(this.editButton, viewModelSpeakVisibleGet);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            // moreButton2 is split the same way: alpha from slot 9 here and image from slot 13
            // below. A new icon therefore leaves the alpha as it was.
            app.ui.dialog.ViewExtensionsKt.setAlphaOnOff(this.moreButton2, viewModelSpeechRecognizerVisibleGet);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            this.moreButton2.setImageResource(viewModelSpeechIconGet);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            app.ui.dialog.ViewExtensionsKt.setClickableState(this.backButton, viewModelClearVisibleGet);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            app.ui.dialog.ViewExtensionsKt.setClickableState(this.deleteButton2, viewModelNotifyNowVisibleGet);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            // saveButton gets the alpha treatment from slot 6, not the clickable state that most
            // buttons here receive.
            app.ui.dialog.ViewExtensionsKt.setAlphaOnOff(this.saveButton, viewModelNotifyVisibleGet);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            app.ui.dialog.ViewExtensionsKt.setClickableState(this.rewindButton, viewModelShareVisibleGet);
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            // fastForwardButton takes its clickable state from slot 19 and its image from slot 5
            // below, and each updates on its own bit.
            app.ui.dialog.ViewExtensionsKt.setClickableState(this.fastForwardButton, viewModelTextToSpeechVisibleGet);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            this.fastForwardButton.setImageResource(viewModelPlayIconGet);
        }
    }
}
