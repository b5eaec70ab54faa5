/*
 * Variable-free binding for a layout whose only view is a ScrollView root, built on
 * FragmentPrivacyPolicyBinding. The constructor maps that single view, clears its tag and calls
 * invalidateAll, which sets the one dirty bit and requests a rebind. executeBindings only clears
 * that bit, and onFieldChange returns false for every change. As a result the binding stops
 * reporting pending work after its first execution.
 */
package net.pt106.audiomemo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScrollLayoutBinding extends FragmentPrivacyPolicyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView scrollView;
    private long mDirtyFlags = -1L;

    public ScrollLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // One view is mapped, at index 0. No include or id tables are needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private ScrollLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
