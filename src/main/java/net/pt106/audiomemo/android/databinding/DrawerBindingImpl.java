/*
 * Binds the drawer layout, whose content LinearLayout includes the app bar layout, and keeps the
 * included app bar binding in step with this one. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass on to the app bar binding, and a change reported
 * by it through local field 0 only sets a dirty bit. The drawer has no binding expressions of its
 * own, so a rebind clears the flags and then runs the app bar's pending bindings.
 */
package net.pt106.audiomemo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.navigation.NavigationView;

import net.pt106.audiomemo.android.databinding.BR;
import net.pt106.audiomemo.android.databinding.Layout;
import net.pt106.audiomemo.android.databinding.ResourceIds;

public class DrawerBindingImpl extends DrawerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Inside the view at slot 1, the activity_header layout is included and its binding goes
        // to slot 2, which the constructor passes on as the AppBarBinding.
        sIncludes.setIncludes(1, new String[]{"activity_header"},
            new int[]{2},
            new int[]{ Layout.activity_header });
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 hold the line view and the navigation view; slot 0 is the root drawer and
        // slot 1 the content layout.
        sViewsWithIds.put(ResourceIds.view_line, 3);
        sViewsWithIds.put(ResourceIds.navigation_view, 4);
    }
    private final LinearLayout contentLayout;

    /* flag mapping
        flag 0 (0x1L): appBarBinding
        flag 1 (0x2L): initial bind
    */
    private long mDirtyFlags = -1L;
    public DrawerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the included app bar binding, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1, (DrawerLayout) bindings[0], (AppBarBinding) bindings[2],
            (NavigationView) bindings[4], (View) bindings[3]);
        this.drawer.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(AppBarBinding appBarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work now, so one pass over this binding also brings
        // the app bar up to date.
        ViewDataBinding.executeBindingsOn(this.appBarBinding);
    }
}
