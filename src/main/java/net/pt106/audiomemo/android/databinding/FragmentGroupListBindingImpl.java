/*
 * Binds the group list screen to a GroupListViewModel: the hasGroups LiveData, observed in local
 * field slot 0, drives the empty text and the list, and the add button calls the view model.
 * setViewModel and a hasGroups change each set a dirty bit. executeBindings then re-reads
 * hasGroups and pushes it to both views, and attaches the click listener only on an initial bind.
 */
package net.pt106.audiomemo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.ViewExtensionsKt;
import net.pt106.audiomemo.android.databinding.BR;
import net.pt106.audiomemo.android.databinding.ResourceIds;
import net.pt106.audiomemo.android.ui.listener.ClickListener;
import net.pt106.audiomemo.android.feature.ui.group.list.GroupListViewModel;

public class FragmentGroupListBindingImpl extends FragmentGroupListBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The linear layout and line view take slots 4 and 5 of the six filled by mapBindings; the
     * root and the tagged views fill slots 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.linearLayout, 4);
        sViewsWithIds.put(ResourceIds.view_line, 5);
    }
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener addClickListener;

    /* flag mapping
        flag 0 (0x1L): viewModel.getHasGroups()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial bind
    */
    private long mDirtyFlags = -1L;
    public FragmentGroupListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGroupListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[2], (ConstraintLayout) bindings[4],
            (RecyclerView) bindings[1], (ImageView) bindings[3], (View) bindings[5]);
        this.emptyText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupList.setTag(null);
        this.addButton.setTag(null);
        setRootTag(root);
        // Only one clickable view uses this callback, so its source id 1 is never checked in
        // onItemClick.
        addClickListener = new ClickListener(this, 1);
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasGroups((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasGroups(LiveData<Boolean> ViewModelHasGroups, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(GroupListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Setting the view model marks bit 0x2 so the next pass re-reads hasGroups from the new
        // view model and moves the observer in slot 0 to it.
        notifyPropertyChanged(BR.groupListViewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        GroupListViewModel viewModel = FragmentGroupListBindingImpl.this.viewModel;
        if (viewModel != null) {
            viewModel.addGroup();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelHasGroups = null;
        Boolean viewModelHasGroupsGet = null;
        GroupListViewModel viewModel = FragmentGroupListBindingImpl.this.viewModel;
        boolean viewModelHasGroupsGetNegate = false;

        // Mask 0x7 covers all three bits, so any change re-reads hasGroups and updates both views.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelHasGroups = viewModel.getHasGroups();
                }
                updateLiveDataRegistration(0, viewModelHasGroups);

                if (viewModelHasGroups != null) {
                    viewModelHasGroupsGet = viewModelHasGroups.getValue();
                }

                // safeUnbox reads a null Boolean as false, so a missing view model or value gives
                // a negation of true, while the raw value stays null.
                viewModelHasGroupsGetNegate = !(ViewDataBinding.safeUnbox(viewModelHasGroupsGet));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The two views get opposite inputs: emptyText the raw value and groupList its
            // negation. For example, hasGroups true passes true to emptyText and false to
            // groupList, and a null value passes null and true.
            ViewExtensionsKt.setVisibilityInverted(this.emptyText, viewModelHasGroupsGet);
            ViewExtensionsKt.setVisibilityInverted(this.groupList, viewModelHasGroupsGetNegate);
        }
        // The add listener is attached only on a pass with the initial-bind bit, which
        // invalidateAll sets.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addButton.setOnClickListener(this.addClickListener);
        }
    }
}
