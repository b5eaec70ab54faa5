/*
 * Concrete binding for the quick-memo fragment that keeps the edit field and the view model's
 * detail LiveData in sync both ways and routes the two buttons to the view model. Its state is the
 * mDirtyFlags bit set, guarded by this: bit 1 means the observed detail LiveData changed, bit 2 a
 * new view model, and bit 4 a full invalidation. Setters and observers set bits and request a
 * rebind. executeBindings snapshots and clears the bits, then rewrites the text, and on a full
 * invalidation it also attaches the text watcher and click listeners.
 */
package net.pt106.audiomemo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import net.pt106.audiomemo.android.databinding.BR;
import net.pt106.audiomemo.android.databinding.ResourceIds;
import net.pt106.audiomemo.android.ui.listener.ClickListener;
import net.pt106.audiomemo.android.feature.ui.memo.list.QuickMemoViewModel;

public class FragmentQuickMemoBindingImpl extends FragmentQuickMemoBinding implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener confirmClickListener;
    private final View.OnClickListener cancelClickListener;
    // Two-way binding: pushes the edited text back into the view model
    private InverseBindingListener editTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textEditText = TextViewBindingAdapter.getTextString(editText);
            QuickMemoViewModel viewModel = FragmentQuickMemoBindingImpl.this.viewModel;
            // If there is no view model or no detail LiveData, the typed text is not stored
            // anywhere.
            if ((viewModel != null) != false) {
                MutableLiveData<String> memoDetail = viewModel.getDetail();
                if ((memoDetail != null) != false) {
                    memoDetail.setValue(textEditText);
                }
            }
        }
    };
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 4, so the first
     * executeBindings does the full setup.
     */
    private long mDirtyFlags = -1L;

    public FragmentQuickMemoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five views are mapped: the root at 0, the edit field, confirm and cancel at 1 to 3, and
        // textView3 at 4 through the sViewsWithIds table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelText(MutableLiveData<String> liveData, int fieldId) {
        // Only a BR._all notification marks bit 1. Returning true tells the base class to schedule
        // a rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough: executeBindings masks with 7, so the text is refreshed too,
            // and bit 4 also wires up the listeners.
            mDirtyFlags = 4;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the detail LiveData that executeBindings registers through
            // updateLiveDataRegistration(0, ...).
            case 0:
                return onChangeViewModelText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(QuickMemoViewModel viewModel) {
        // Bit 2 makes the next executeBindings re-read getDetail() from this model and move the
        // LiveData observation to it. A null model leads to null text in the field.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);

        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View v) {
        boolean viewModelFlag = false;
        // Source ids come from the ClickListener instances built in the constructor: 1 is the
        // cancel button and 2 the confirm button. A tap with no view model set does nothing.
        switch (sourceId) {
            case 1:
                viewModelFlag = (viewModel != null) != false;
                if (viewModelFlag) {
                    viewModel.onCancelTapped();
                }
                break;
            case 2:
                viewModelFlag = (viewModel != null) != false;
                if (viewModelFlag) {
                    viewModel.onSubmitTapped();
                }
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuickMemoViewModel viewModel = this.viewModel;
        String viewModelDetailString = null;
        LiveData viewModelDetail = null;
        // Any of bits 1, 2 or 4 means the text must be refreshed. For example, after setViewModel
        // alone dirtyFlags is 2, and 2 & 7 is 2, so the text path runs but the listener path does
        // not.
        final long viewModelFlag = dirtyFlags & (7L);
        if (viewModelFlag != 0) {
            if (viewModel != null) {
                viewModelDetail = viewModel.getDetail();
            }
            // Called even when the LiveData is null, so observation of a previous model's LiveData
            // is dropped. Slot 0 then routes later changes to onFieldChange.
            updateLiveDataRegistration(0, viewModelDetail);
            if (viewModelDetail != null) {
                viewModelDetailString = (String) viewModelDetail.getValue();
            }
        }
        if (viewModelFlag != 0) {
            // A null model or a null LiveData value writes null text into the field.
            TextViewBindingAdapter.setText(editText, viewModelDetailString);
        }
        if ((dirtyFlags & 4) != 0) {
            // The watcher and click listeners are fixed objects, so they hang off bit 4, which
            // only invalidateAll sets.
            TextViewBindingAdapter.setTextWatcher(editText, null, null, null, editTextListener);
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            this.cancelButton.setOnClickListener(this.cancelClickListener);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // textView3 has no binding expression, so its id is listed here to place it at index 4 of
        // the bindings array.
        sViewsWithIds.put(ResourceIds.textView3, 4);
    }

    private FragmentQuickMemoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices: 0 is the root ConstraintLayout, 1 the edit field, 4 textView3, 2 confirm
        // and 3 cancel. localFieldCount 1 reserves the single observed LiveData slot.
        super(bindingComponent, root, 1, (EditText) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.editText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // Created before the final invalidateAll, so they are non-null when the first
        // executeBindings attaches them. Ids 2 and 1 must match the cases in onItemClick.
        confirmClickListener = new ClickListener(this, 2);
        cancelClickListener = new ClickListener(this, 1);
        invalidateAll();
    }
}
