package net.pt106.audiomemo.android.databinding;

import android.view.View;

import net.pt106.audiomemo.android.databinding.BR;
import net.pt106.audiomemo.android.databinding.ResourceIds;
import net.pt106.audiomemo.android.ui.listener.ClickListener;

public class MemoEditBindingImpl extends FragmentMemoEditBinding implements ClickListener.ItemClickCallback {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views that have ids but no bindings are placed in slots 3 and 4 of the array
        // that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.view_bottom, 3);
        sViewsWithIds.put(ResourceIds.view_line, 4);
    }
    /**
     * Listener for saveButton; it forwards to onItemClick with source id 1.
     */
    private final View.OnClickListener mCallback1;
    // Writes the edited text back to viewModel.detail
    private androidx.databinding.InverseBindingListener inverseBindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Nothing is written when the view model or its detail LiveData is null. setValue
            // makes the detail observer set bit 0x1, so the next rebind puts the same string back
            // into contentEdit.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            net.pt106.audiomemo.android.feature.ui.memo.edit.MemoEditViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDetail = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelDetail = viewModel.getDetail();

                viewModelJavaLangObjectNull = (viewModelDetail) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelDetail.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;
    public MemoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count for mapBindings: 0 is the root layout, 1 contentEdit, 2 saveButton,
        // and 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MemoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observable slots, matching slot 0, which
        // executeBindings uses for detail.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that mapBindings used to locate the bound views; setRootTag then ties
        // this binding to the root view.
        this.contentEdit.setTag(null);
        this.saveButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is the only callback, so onItemClick does not check it.
        mCallback1 = new ClickListener(this, 1);
        // Bit 0x4 drives the first full bind, which also attaches the text watcher and the click
        // listener.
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
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already falls under every mask that
                // executeBindings tests.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(net.pt106.audiomemo.android.feature.ui.memo.edit.MemoEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads detail and moves slot 0 to the new model's LiveData. It does not
            // re-attach listeners, since those read mViewModel when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.memoEditViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Returning true makes ViewDataBinding request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetail(androidx.lifecycle.LiveData<java.lang.String> ViewModelDetail, int fieldId) {
        // LiveData changes are reported with BR._all, so any other field id is ignored and
        // reported as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Does nothing when no view model has been set.
        boolean viewModelJavaLangObjectNull = false;
        net.pt106.audiomemo.android.feature.ui.memo.edit.MemoEditViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.save();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive during the bind set
        // new bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.pt106.audiomemo.android.feature.ui.memo.edit.MemoEditViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        java.lang.String viewModelDetailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDetail = null;

        // Any of the three bits re-reads detail. With no view model or no detail LiveData,
        // contentEdit is given null text.
        if ((dirtyFlags & 0x7L) != 0) {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelDetail = viewModel.getDetail();
                }
                // This still runs when viewModelDetail is null, so the slot-0 observer follows the
                // current view model.
                updateLiveDataRegistration(0, viewModelDetail);

                if (viewModelDetail != null) {
                    viewModelDetailGetValue = viewModelDetail.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, viewModelDetailGetValue);
        }
        // Bit 0x4 is set by invalidateAll, so the watcher and click listener are attached again on
        // each full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseBindingListener);
            this.saveButton.setOnClickListener(mCallback1);
        }
    }
}
