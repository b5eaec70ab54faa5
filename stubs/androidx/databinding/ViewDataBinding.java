// Stand-in for the unavailable androidx.databinding runtime (databinding-runtime): ViewDataBinding,
// the base of the hand-written binding classes. It finds the bound views from their tags and ids,
// watches the Observable and LiveData sources the bindings register, and runs executeBindings on
// the main looper after a change (or at once through executePendingBindings).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.library.R;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

/**
 * Unlike the library class, this stub has no unbind, setVariable or static getBinding.
 */
public abstract class ViewDataBinding extends BaseObservable {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final View mRoot;
    /** One registration per local field id, made on first use. */
    private final FieldListener[] mFieldListeners;
    /** Set on an included binding: its rebinds go through the binding that contains it. */
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mExecuting;
    /** True while LiveData.observe runs, which hands over the current value at once. */
    private boolean mInLiveDataObserve;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (!mRoot.isAttachedToWindow()) {
                // Bind once the view is shown.
                mRoot.removeOnAttachStateChangeListener(mAttachListener);
                mRoot.addOnAttachStateChangeListener(mAttachListener);
                return;
            }
            executePendingBindings();
        }
    };

    private final View.OnAttachStateChangeListener mAttachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {
            view.removeOnAttachStateChangeListener(this);
            executePendingBindings();
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
        }
    };

    /** Rebinds deferred while the lifecycle owner was not started run when it starts. */
    private final LifecycleEventObserver mOnStartListener = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                executePendingBindings();
            }
        }
    };

    /**
     * bindingComponent is ignored here; the library keeps it, and throws IllegalArgumentException
     * for an object that is not a DataBindingComponent.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mFieldListeners = new FieldListener[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract void executeBindings();

    /** Returns true when the change needs a rebind. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Schedules one executePendingBindings on the main looper; several requests share it. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posted straight to the main handler; on Choreographer-capable API levels the library
        // waits for the next frame callback instead.
        mMainHandler.post(mRebindRunnable);
    }

    /** Runs the pending bindings now, on the calling (main) thread. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mExecuting) {
            // A change made by the bindings themselves: run again afterwards.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mExecuting = true;
        try {
            // Called directly here; the library first lets registered OnRebindCallbacks cancel the
            // rebind, and tells them afterwards.
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    /** Runs an included binding's pending bindings directly, not through its container. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (FieldListener listener : mFieldListeners) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Watches observable in slot localFieldId instead of what was there; null only stops watching. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateSource(localFieldId, observable);
    }

    /** As updateRegistration, for LiveData; it is observed only while a lifecycle owner is set. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        return updateSource(localFieldId, liveData);
    }

    private boolean updateSource(int localFieldId, Object source) {
        FieldListener listener = mFieldListeners[localFieldId];
        if (listener == null) {
            if (source == null) {
                return false;
            }
            listener = new FieldListener(this, localFieldId);
            listener.setLifecycleOwner(mLifecycleOwner);
            mFieldListeners[localFieldId] = listener;
        }
        if (listener.source == source) {
            return false;
        }
        listener.setSource(source);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object source, int fieldId) {
        if (mInLiveDataObserve) {
            return;
        }
        if (onFieldChange(localFieldId, source, fieldId)) {
            requestRebind();
        }
    }

    /**
     * Walks the view tree from root and returns the views and included bindings by slot: the root
     * (tag "layout/<name>_0") in slot 0, a view tagged "binding_N" in slot N, an untagged view whose
     * id is a key of viewsWithIds in that key's slot. An included layout's root that is a direct
     * child of a slot listed in includes is bound, and its binding stored in its slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        // Unlike the library, which returns at once for a view that already carries a binding,
        // this stub walks and maps every view.
        Object tag = view.getTag();
        int index = -1;
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout/")) {
            // The root always goes to slot 0 here; the library reads the slot from the digits
            // after the tag's last underscore.
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedLayouts = includes != null && index >= 0 ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int included = includedLayouts == null ? -1 : indexOfIncluded(includedLayouts, child.getTag());
            if (included >= 0) {
                bindings[includes.indexes[index][included]] = DataBindingUtil.bind(bindingComponent, child,
                        includes.layoutIds[index][included]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The position in layouts of the layout whose root carries tag, or -1. */
    private static int indexOfIncluded(String[] layouts, Object tag) {
        for (int k = 0; k < layouts.length; k++) {
            // Only an included layout's _0 root is matched here; the library also gathers the
            // further roots of an included merge layout and binds them together.
            if (("layout/" + layouts[k] + "_0").equals(tag)) {
                return k;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /**
     * Only the Boolean and Long overloads exist here; the library also has safeUnbox for the other
     * boxed primitive types.
     */
    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static long safeUnbox(Long value) {
        return value == null ? 0L : value;
    }

    /** Which layouts are included under which slot, and the slots and layout ids of their bindings. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * Watches the Observable or LiveData in one slot and reports its changes to the binding. It
     * holds the binding weakly, so a source that outlives the views does not keep them.
     */
    private static final class FieldListener extends Observable.OnPropertyChangedCallback
            implements Observer<Object> {
        private final WeakReference<ViewDataBinding> binding;
        private final int localFieldId;
        private LifecycleOwner lifecycleOwner;
        Object source;

        FieldListener(ViewDataBinding binding, int localFieldId) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
        }

        void setSource(Object newSource) {
            stopWatching();
            source = newSource;
            if (source instanceof Observable) {
                ((Observable) source).addOnPropertyChangedCallback(this);
            } else {
                observeLiveData();
            }
        }

        void setLifecycleOwner(LifecycleOwner owner) {
            if (source instanceof LiveData) {
                ((LiveData<?>) source).removeObserver(this);
            }
            lifecycleOwner = owner;
            observeLiveData();
        }

        @SuppressWarnings("unchecked")
        private void observeLiveData() {
            ViewDataBinding target = binding.get();
            if (source instanceof LiveData && lifecycleOwner != null && target != null) {
                target.mInLiveDataObserve = true;
                try {
                    ((LiveData<Object>) source).observe(lifecycleOwner, this);
                } finally {
                    target.mInLiveDataObserve = false;
                }
            }
        }

        private void stopWatching() {
            if (source instanceof Observable) {
                ((Observable) source).removeOnPropertyChangedCallback(this);
            } else if (source instanceof LiveData) {
                ((LiveData<?>) source).removeObserver(this);
            }
            source = null;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            report(sender, propertyId);
        }

        @Override
        public void onChanged(Object value) {
            report(source, 0);
        }

        private void report(Object changed, int fieldId) {
            ViewDataBinding target = binding.get();
            if (target == null) {
                stopWatching();
            } else if (changed == source) {
                target.handleFieldChange(localFieldId, changed, fieldId);
            }
        }
    }
}
