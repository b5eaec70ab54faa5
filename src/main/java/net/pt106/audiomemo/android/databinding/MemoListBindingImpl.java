/*
 * Binds the memo list screen to a MemoListViewModel. The play button's image comes from the
 * model's play-button icon ObservableInt. The visibility of the empty text and of the RecyclerView
 * is derived from the hasMemos LiveData. Clicks on five buttons are routed to the model's handlers
 * through numbered ClickListener callbacks. Observed changes and setViewModel only set bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears the bits and, per
 * bit mask, re-reads each source, moves its observer registration and updates the views. Listeners
 * are attached only on a full invalidate.
 */
package net.pt106.audiomemo.android.databinding;

import android.view.View;

import net.pt106.audiomemo.android.databinding.BR;
import net.pt106.audiomemo.android.databinding.ResourceIds;
import net.pt106.audiomemo.android.ui.listener.ClickListener;

public class MemoListBindingImpl extends FragmentMemoListBinding implements ClickListener.ItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no other layouts are included.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two views with ids but no bindings land in slots 8 and 9.
        sViewsWithIds.put(ResourceIds.linearLayout2, 8);
        sViewsWithIds.put(ResourceIds.view_line, 9);
    }
    /**
     * Root ConstraintLayout of the layout, kept privately so its binding tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Bits: 0x1 is a play icon change, 0x2 a hasMemos change, 0x4 a new view model and 0x8 a full
     * invalidate. Starts all set until invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    public MemoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots: 0 root, 1 RecyclerView, 2 emptyText, 3 play, 4 quick memo, 5 add, 6 sort, 7
        // filter, and 8 and 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MemoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 is the play icon ObservableInt and slot 1 the hasMemos
        // LiveData, as registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[9]
            );
        // Clears the tags mapBindings used to find each view; setRootTag then attaches this
        // binding to the root.
        this.playButton.setTag(null);
        this.emptyText.setTag(null);
        this.filterButton.setTag(null);
        this.sortButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quickMemoButton.setTag(null);
        this.memoRecyclerView.setTag(null);
        this.addButton.setTag(null);
        setRootTag(root);
        // Source ids: 1 is the play action on playButton, 2 is quickMemoButton, 3 is addButton, 4
        // is sortButton, and 5 is filterButton. These must match the switch in onItemClick.
        mCallback5 = new ClickListener(this, 5);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Schedules the first full bind under bit 0x8.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a bind is still owed.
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
                // Assigns rather than ORs, since 0x8 lies under the masks 0xd, 0xe and 0x8, so
                // every update runs.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(net.pt106.audiomemo.android.feature.ui.memo.list.MemoListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model re-reads the play icon and hasMemos and
            // re-registers both slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.memoListViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registrations in executeBindings: 0 holds the play icon field
        // and 1 the hasMemos LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        // ObservableInt reports a changed value with BR._all, so only that id marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // hasMemos changes come from LiveData with BR._all and mark bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel when the click happens, so a model set after the listeners
        // were attached is used. Nothing happens when the model is null.
        switch(sourceId) {
            case 5: {
                boolean viewModelJavaLangObjectNull = false;
                net.pt106.audiomemo.android.feature.ui.memo.list.MemoListViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFilterClick();
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                net.pt106.audiomemo.android.feature.ui.memo.list.MemoListViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAddClick();
                }
                break;
            }
            case 4: {
                boolean viewModelJavaLangObjectNull = false;
                net.pt106.audiomemo.android.feature.ui.memo.list.MemoListViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSortClick();
                }
                break;
            }
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                net.pt106.audiomemo.android.feature.ui.memo.list.MemoListViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPlayClick();
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                net.pt106.audiomemo.android.feature.ui.memo.list.MemoListViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onQuickClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped to zero under the lock, so changes during the bind set new bits and
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingLiveDataGetValue = null;
        boolean viewModelIsEmptyObservableField = false;
        int viewModelPlayButtonIconObservableFieldGet = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingLiveData = null;
        androidx.databinding.ObservableInt viewModelPlayButtonIconObservableField = null;
        net.pt106.audiomemo.android.feature.ui.memo.list.MemoListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // For example, a hasMemos change alone sets 0x2. 0x2 & 0xd is 0, so the icon is
            // skipped, while 0x2 & 0xe is 0x2, so the visibility refreshes.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.playButtonIcon
                    viewModelPlayButtonIconObservableField = viewModel.getPlayButtonIcon();
                }
                // Runs even with a null field, so slot 0 stops following a previous model's icon.
                updateRegistration(0, viewModelPlayButtonIconObservableField);

                // With no model or field the icon stays 0, and that 0 is passed to
                // setImageResource.
                if (viewModelPlayButtonIconObservableField != null) {
                    // read viewModel.playButtonIcon.get()
                    viewModelPlayButtonIconObservableFieldGet = viewModelPlayButtonIconObservableField.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // The hasMemos LiveData feeds slot 1 and both visibility updates.
                    viewModelLoadingLiveData = viewModel.getHasMemos();
                }
                // LiveData slots are observed only once a lifecycle owner has been set on the
                // binding.
                updateLiveDataRegistration(1, viewModelLoadingLiveData);

                if (viewModelLoadingLiveData != null) {
                    viewModelLoadingLiveDataGetValue = viewModelLoadingLiveData.getValue();
                }

                // safeUnbox turns null into false, so this is true when hasMemos is false or has
                // no value yet.
                viewModelIsEmptyObservableField = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingLiveDataGetValue);
            }
        }
        // Bit 0x8 only comes from invalidateAll, so the five listeners are attached again on each
        // full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            this.playButton.setOnClickListener(mCallback1);
            this.filterButton.setOnClickListener(mCallback5);
            this.sortButton.setOnClickListener(mCallback4);
            this.quickMemoButton.setOnClickListener(mCallback2);
            this.addButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs for icon changes, a new model or a full invalidate, per the 0xd mask.
            this.playButton.setImageResource(viewModelPlayButtonIconObservableFieldGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // emptyText receives the raw Boolean, which may be null, while memoRecyclerView
            // receives its negation. When hasMemos is set, the two views therefore get opposite
            // values.
            app.ui.dialog.ViewExtensionsKt.setVisibilityInverted(this.emptyText, viewModelLoadingLiveDataGetValue);
            app.ui.dialog.ViewExtensionsKt.setVisibilityInverted(this.memoRecyclerView, viewModelIsEmptyObservableField);
        }
    }
}
