/*
 * Binds the memo read screen to a MemoReadViewModel. A LiveData memo supplies the title, detail
 * text and updated-at label. Separate sources feed the favorite icon, the group name and the play
 * icon. Five click sources on the card and buttons call view model handlers. Text edited in the
 * detail view is written into the current Memo object. Each observed source owns one dirty bit and
 * one registration slot, setViewModel marks 0x10 and invalidateAll marks 0x20. executeBindings
 * snapshots and clears the bits, then re-reads and re-registers a source only when its bit, 0x10
 * or 0x20 is set. It applies view updates under the same masks.
 */
package net.pt106.audiomemo.android.databinding;

import android.view.View;

import net.pt106.audiomemo.android.databinding.BR;
import net.pt106.audiomemo.android.databinding.ResourceIds;
import net.pt106.audiomemo.android.ui.listener.ClickListener;
import net.pt106.audiomemo.android.infra.repository.model.database.entity.Memo;

public class MemoReadBindingImpl extends FragmentMemoReadBinding implements ClickListener.ItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four views with ids but no bindings fill slots 10 to 13.
        sViewsWithIds.put(ResourceIds.view_line_1, 10);
        sViewsWithIds.put(ResourceIds.text_update_time, 11);
        sViewsWithIds.put(ResourceIds.view_bottom, 12);
        sViewsWithIds.put(ResourceIds.view_line, 13);
    }
    /**
     * Root ConstraintLayout, held so its binding tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;
    /**
     * The clickable card, wired to callback source id 1.
     */
    private final androidx.cardview.widget.CardView mboundView1;
    /**
     * Detail TextView: it shows memo.detail and feeds edits back through detailTextWatcher.
     */
    private final android.widget.TextView mboundView6;
    /**
     * Bits: 0x1 favorite, 0x2 group name, 0x4 play icon, 0x8 memo, 0x10 new view model, 0x20 full
     * invalidate. Starts all set until invalidateAll assigns 0x20.
     */
    private long mDirtyFlags = -1L;
    // Writes the edited text back to viewModel.memo.value.detail
    private androidx.databinding.InverseBindingListener detailTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Nothing is written if the view model, the memo LiveData or its current value is
            // null. The text is stored by calling setDetail on the held Memo instead of setting a
            // new LiveData value, so this path marks no dirty bit and starts no rebind.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            boolean viewModelJavaLangObjectNull = false;
            Memo viewModelMemoValue = null;
            net.pt106.audiomemo.android.feature.ui.memo.read.MemoReadViewModel viewModel = mViewModel;
            boolean viewModelMemoJavaLangObject = false;
            androidx.lifecycle.LiveData<Memo> viewModelMemo = null;
            boolean viewModelMemo2 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMemo = viewModel.getMemo();

                viewModelMemo2 = (viewModelMemo) != (null);
                if (viewModelMemo2) {
                    viewModelMemoValue = viewModelMemo.getValue();
                    viewModelMemoJavaLangObject = (viewModelMemoValue) != (null);
                    if (viewModelMemoJavaLangObject) {
                        viewModelMemoValue.setDetail(callbackArg_0);
                    }
                }
            }
        }
    };

    public MemoReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 slots: 0 root, 1 card, 2 title, 3 group name, 4 favorite, 5 updated-at, 6 detail, 7
        // play, 8 share, 9 edit, and 10 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MemoReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, registered in executeBindings: 0 favorite, 1 group name, 2 play
        // icon, 3 memo.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            );
        // Clears the tags used by mapBindings to find each bound view; setRootTag then links this
        // binding to the root.
        this.playButton.setTag(null);
        this.editButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.groupNameText.setTag(null);
        this.titleText.setTag(null);
        this.shareButton.setTag(null);
        this.updatedAtText.setTag(null);
        setRootTag(root);
        // Source ids: 1 is the card, 2 is favorite on favoriteButton, 3 is play on playButton, 4
        // is shareButton, and 5 is editButton. These must match the switch in onItemClick.
        mCallback2 = new ClickListener(this, 2);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        mCallback1 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 3);
        // Queues the first full bind under bit 0x20.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 32 is 0x20, which every update mask in executeBindings includes, so the next
                // bind refreshes all views and listeners.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(net.pt106.audiomemo.android.feature.ui.memo.read.MemoReadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in 0x31, 0x32, 0x34 and 0x38, so all four sources are re-read and
            // re-registered. Listeners under 0x20 are not re-attached, since they read mViewModel
            // when clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.memoReadViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the dirty bit: slot 0 favorite sets 0x1, 1 group name 0x2, 2 play
        // icon 0x4, 3 memo 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTextSize((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelMemo((androidx.lifecycle.LiveData<Memo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData and ObservableInt both report value changes with BR._all; other ids return
        // false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextSize(androidx.databinding.ObservableInt ViewModelTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemo(androidx.lifecycle.LiveData<Memo> ViewModelMemo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing when it is null. The card
        // calls onEditClick, editButton calls onDetailClick and shareButton calls onCloudClick.
        switch(sourceId) {
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                net.pt106.audiomemo.android.feature.ui.memo.read.MemoReadViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFavoriteClick();
                }
                break;
            }
            case 4: {
                boolean viewModelJavaLangObjectNull = false;
                net.pt106.audiomemo.android.feature.ui.memo.read.MemoReadViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCloudClick();
                }
                break;
            }
            case 5: {
                boolean viewModelJavaLangObjectNull = false;
                net.pt106.audiomemo.android.feature.ui.memo.read.MemoReadViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDetailClick();
                }
                break;
            }
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                net.pt106.audiomemo.android.feature.ui.memo.read.MemoReadViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEditClick();
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                net.pt106.audiomemo.android.feature.ui.memo.read.MemoReadViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPlayClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so changes made during this bind schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.pt106.audiomemo.android.feature.ui.memo.read.MemoReadViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelFavoriteGetValue = null;
        // Defaults used when the memo has no value: id 0, and null for date, detail and title.
        long viewModelMemoValueMemoId = 0;
        java.util.Date viewModelMemoValueUpdatedAt = null;
        java.lang.String viewModelMemoValueDetail = null;
        java.lang.String viewModelMemoValueTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFavorite = null;
        Memo viewModelMemoValue_ = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGroupName = null;
        androidx.databinding.ObservableInt viewModelPlayIcon = null;
        java.lang.String viewModelGroupNameGetValue = null;
        androidx.lifecycle.LiveData<Memo> viewModelMemo2 = null;
        boolean viewModelMemoValueJavaLangObjectNull2 = false;
        int viewModelPlayIconGet = 0;
        boolean viewModelFavoriteGetValueGet = false;

        // 0x3f covers all six bits, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 joins the favorite bit with the view-model and full-invalidate bits.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.favorite
                        viewModelFavorite = viewModel.isFavorite();
                    }
                    // Runs with a null LiveData too, so slot 0 stops following an old model's
                    // favorite.
                    updateLiveDataRegistration(0, viewModelFavorite);

                    if (viewModelFavorite != null) {
                        // read viewModel.favorite.getValue()
                        viewModelFavoriteGetValue = viewModelFavorite.getValue();
                    }

                // safeUnbox maps null to false, so setFavoriteSrc receives false until favorite
                // holds a value.
                viewModelFavoriteGetValueGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFavoriteGetValue);
            }
            // 0x32 refreshes group name on its own change, a new model or a full invalidate.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.groupName
                        viewModelGroupName = viewModel.getGroupName();
                    }
                    updateLiveDataRegistration(1, viewModelGroupName);

                    if (viewModelGroupName != null) {
                        // read viewModel.groupName.getValue()
                        viewModelGroupNameGetValue = viewModelGroupName.getValue();
                    }
            }
            // The play icon stays 0 when the model or its field is absent, and setImageResource
            // then gets 0.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.playIcon
                        viewModelPlayIcon = viewModel.getPlayIcon();
                    }
                    updateRegistration(2, viewModelPlayIcon);

                    if (viewModelPlayIcon != null) {
                        // read viewModel.playIcon.get()
                        viewModelPlayIconGet = viewModelPlayIcon.get();
                    }
            }
            // For example, a new memo value sets only 0x8. 0x8 & 0x38 is nonzero, but 0x31, 0x32
            // and 0x34 give 0, so only detail, title and updated-at are refreshed.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.memo
                        viewModelMemo2 = viewModel.getMemo();
                    }
                    updateLiveDataRegistration(3, viewModelMemo2);

                    if (viewModelMemo2 != null) {
                        // read viewModel.memo.value
                        viewModelMemoValue_ = viewModelMemo2.getValue();
                    }

                    // When the memo value is null the defaults remain, so the detail and title
                    // views are given null text.
                    viewModelMemoValueJavaLangObjectNull2 = (viewModelMemoValue_) != (null);
                    if (viewModelMemoValueJavaLangObjectNull2) {
                        // read viewModel.memo.value.updatedAt
                        viewModelMemoValueUpdatedAt = viewModelMemoValue_.getUpdatedAt();
                        // read viewModel.memo.value.detail
                        viewModelMemoValueDetail = viewModelMemoValue_.getDetail();
                        // read viewModel.memo.value.title
                        viewModelMemoValueTitle = viewModelMemoValue_.getTitle();
                        // read viewModel.memo.value.memoId
                        viewModelMemoValueMemoId = viewModelMemoValue_.getMemoId();
                    }
            }
        }
        // Group name text is refreshed under the same 0x32 mask that re-read it.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameText, viewModelGroupNameGetValue);
        }
        // Bit 0x20 only comes from invalidateAll, so listeners and the detail watcher are attached
        // again on each full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {
            this.playButton.setOnClickListener(mCallback3);
            this.editButton.setOnClickListener(mCallback5);
            this.favoriteButton.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, detailTextWatcher);
            this.shareButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The adapter leaves the view alone when the text is unchanged, which keeps the
            // write-back from detailTextWatcher from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMemoValueDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelMemoValueTitle);
            // Receives the memo id and date together; both are defaults when no memo is loaded.
            net.pt106.audiomemo.android.feature.ui.base.ViewExtensionsKt.setUpdatedAtText(this.updatedAtText, viewModelMemoValueMemoId, viewModelMemoValueUpdatedAt);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Uses the same 0x34 mask as the read of the play icon.
            this.playButton.setImageResource(viewModelPlayIconGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Uses the 0x31 mask, matching the read of favorite.
            net.pt106.audiomemo.android.feature.ui.base.ViewExtensionsKt.setFavoriteSrc(this.favoriteButton, viewModelFavoriteGetValueGet);
        }
    }
}
