/*
 * Binds the group detail form to a GroupDetailViewModel: the title and detail edits show the
 * current group's text and write edits back into it, the date text shows the group's update time,
 * the delete button's clickable state follows whether a group id exists, and the save and delete
 * buttons call the view model. The view model arrives through setViewModel; its three LiveData
 * values are observed in local field slots 0 to 2, whose changes set dirty bits. executeBindings
 * then reads the flags once, re-reads only the values a dirty bit touches and updates only the
 * views that depend on them.
 */
package net.pt106.audiomemo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.Date;

import app.ui.dialog.ViewExtensionsKt;
import net.pt106.audiomemo.android.databinding.BR;
import net.pt106.audiomemo.android.databinding.ResourceIds;
import net.pt106.audiomemo.android.ui.listener.ClickListener;
import net.pt106.audiomemo.android.feature.ui.group.detail.GroupDetailViewModel;
import net.pt106.audiomemo.android.infra.repository.model.database.entity.Group;

public class FragmentGroupDetailBindingImpl extends FragmentGroupDetailBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 6 to 10 of the 11-slot array filled by mapBindings; slots 0 to 5
     * hold the root and the views found by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.view_focus, 6);
        sViewsWithIds.put(ResourceIds.textView, 7);
        sViewsWithIds.put(ResourceIds.textView2, 8);
        sViewsWithIds.put(ResourceIds.linearLayout4, 9);
        sViewsWithIds.put(ResourceIds.view_line, 10);
    }
    private final ConstraintLayout rootLayout;
    private final TextView dateText;
    private final View.OnClickListener deleteClickListener;
    private final View.OnClickListener saveClickListener;
    // Writes the edited text back into the group's detail
    private InverseBindingListener detailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(detailEdit);
            // localize variables for thread safety
            GroupDetailViewModel viewModel = FragmentGroupDetailBindingImpl.this.viewModel;
            if (viewModel != null) {
                LiveData<Group> viewModelGroup = viewModel.getGroup();
                if (viewModelGroup != null) {
                    Group viewModelGroupGet = viewModelGroup.getValue();
                    if (viewModelGroupGet != null) {
                        // Mutates the group held by the LiveData in place; the LiveData itself is
                        // not given a new value.
                        viewModelGroupGet.setDetail(callbackArg_0);
                    }
                }
            }
        }
    };
    // Writes the edited text back into the group's title
    private InverseBindingListener titleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleEdit);
            // localize variables for thread safety
            GroupDetailViewModel viewModel = FragmentGroupDetailBindingImpl.this.viewModel;
            // Same walk as detailWatcher. A missing view model, LiveData or group silently
            // discards the edit.
            if (viewModel != null) {
                LiveData<Group> viewModelGroup = viewModel.getGroup();
                if (viewModelGroup != null) {
                    Group viewModelGroupGet = viewModelGroup.getValue();
                    if (viewModelGroupGet != null) {
                        viewModelGroupGet.setTitle(callbackArg_0);
                    }
                }
            }
        }
    };

    /* flag mapping
        flag 0 (0x1L): viewModel.getGroup()
        flag 1 (0x2L): viewModel.getGroupId()
        flag 2 (0x4L): viewModel.getHasGroupId()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial bind
    */
    private long mDirtyFlags = -1L;
    public FragmentGroupDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGroupDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives the slots used by updateLiveDataRegistration for the group,
        // the group id and the hasGroupId LiveData, in that order.
        super(bindingComponent, root, 3, (ImageView) bindings[5], (EditText) bindings[2], (ConstraintLayout) bindings[9],
            (ImageView) bindings[4], (TextView) bindings[7], (TextView) bindings[8], (EditText) bindings[1],
            (ScrollView) bindings[6], (View) bindings[10]);
        this.deleteButton.setTag(null);
        this.detailEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.saveButton.setTag(null);
        this.titleEdit.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 select the delete and save branches of onItemClick.
        deleteClickListener = new ClickListener(this, 2);
        saveClickListener = new ClickListener(this, 1);
        // Sets the initial-bind bit only, replacing the all-ones start value, and schedules the
        // first executeBindings.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateLiveDataRegistration in executeBindings; each
        // handler marks its bit only when the whole value changed (BR._all) and returns true so a
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((LiveData<Group>) object, fieldId);
            case 1 :
                return onChangeViewModelGroupId((LiveData<Long>) object, fieldId);
            case 2 :
                return onChangeViewModelHasGroupId((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(LiveData<Group> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupId(LiveData<Long> ViewModelGroupId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasGroupId(LiveData<Boolean> ViewModelHasGroupId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(GroupDetailViewModel viewModel) {
        // Replacing the view model sets bit 0x8, which is part of every mask below except the
        // initial-bind one, so the next pass re-reads all three LiveData values and moves the
        // observers from the old view model's LiveData to the new one's.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.groupDetailViewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // A null view model makes either click a no-op.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                GroupDetailViewModel viewModel = FragmentGroupDetailBindingImpl.this.viewModel;
                if (viewModel != null) {
                    viewModel.onDeleteTapped();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                GroupDetailViewModel viewModel = FragmentGroupDetailBindingImpl.this.viewModel;
                if (viewModel != null) {
                    viewModel.onSaveTapped();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change reported during this
            // pass sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Group> viewModelData = null;
        Long viewModelGroupIdGet = null;
        LiveData<Boolean> viewModelHasGroupId = null;
        GroupDetailViewModel viewModel = FragmentGroupDetailBindingImpl.this.viewModel;
        Date viewModelDataGetUpdatedAt = null;
        Boolean viewModelHasGroupIdGet = null;
        LiveData<Long> viewModelGroupId = null;
        String viewModelDataGetTitle = null;
        String viewModelDataGetDetail = null;
        Group viewModelDataGet = null;
        long viewModelGroupIdGetLong = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
                // Mask 0x1b is group, group id, view model and initial bind, and any of them
                // re-reads both the group and its id. For example, a change to the group id alone
                // gives flags 0x2, which passes 0x1b but not 0x19, so the date text is refreshed
                // while the edit boxes keep what the user typed.
                if ((dirtyFlags & 0x1bL) != 0) {
                        if (viewModel != null) {
                            viewModelData = viewModel.getGroup();
                            viewModelGroupId = viewModel.getGroupId();
                        }
                        // Registering with a null LiveData, as happens when the view model is
                        // null, drops the observer held in that slot.
                        updateLiveDataRegistration(0, viewModelData);
                        updateLiveDataRegistration(1, viewModelGroupId);

                        if (viewModelData != null) {
                            viewModelDataGet = viewModelData.getValue();
                        }
                        if (viewModelGroupId != null) {
                            viewModelGroupIdGet = viewModelGroupId.getValue();
                        }

                        // Title and detail are only read when the group or view model changed or
                        // on the first bind (0x19).
                        if ((dirtyFlags & 0x19L) != 0) {
                                if (viewModelDataGet != null) {
                                    viewModelDataGetTitle = viewModelDataGet.getTitle();
                                    viewModelDataGetDetail = viewModelDataGet.getDetail();
                                }
                        }
                        if (viewModelDataGet != null) {
                            viewModelDataGetUpdatedAt = viewModelDataGet.getUpdatedAt();
                        }

                        // safeUnbox turns a null id into 0, so setUpdatedAtText receives a number
                        // here.
                        viewModelGroupIdGetLong = ViewDataBinding.safeUnbox(viewModelGroupIdGet);
                }

                // Mask 0x1c is hasGroupId, view model and initial bind; a change to the group
                // alone (0x1) skips this read and leaves the delete button's state as it was.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            viewModelHasGroupId = viewModel.getHasGroupId();
                        }
                        updateLiveDataRegistration(2, viewModelHasGroupId);

                        if (viewModelHasGroupId != null) {
                            viewModelHasGroupIdGet = viewModelHasGroupId.getValue();
                        }
                }
        }
        // Listeners and text watchers are attached only on a pass with the initial-bind bit, which
        // invalidateAll sets; other passes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {
            this.deleteButton.setOnClickListener(this.deleteClickListener);
            TextViewBindingAdapter.setTextWatcher(this.detailEdit, null, null, null, this.detailWatcher);
            this.saveButton.setOnClickListener(this.saveClickListener);
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, this.titleWatcher);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Receives the Boolean exactly as read, which is null when the view model, the
            // LiveData or its value is missing.
            ViewExtensionsKt.setClickableState(this.deleteButton, viewModelHasGroupIdGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The watchers are attached before this point, so setting the text here also feeds the
            // shown text back into the current group through them.
            TextViewBindingAdapter.setText(this.detailEdit, viewModelDataGetDetail);
            TextViewBindingAdapter.setText(this.titleEdit, viewModelDataGetTitle);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The date text depends on both the group's update time and the unboxed group id,
            // hence the wider mask 0x1b.
            net.pt106.audiomemo.android.feature.ui.base.ViewExtensionsKt.setUpdatedAtText(this.dateText, viewModelGroupIdGetLong, viewModelDataGetUpdatedAt);
        }
    }
}
