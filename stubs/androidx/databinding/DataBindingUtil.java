// Stand-in for the unavailable androidx.databinding runtime (databinding-runtime): DataBindingUtil.
// Like the real runtime, it starts from the app's top-level mapper and also asks every mapper that
// one lists (recursively, each class once), in that order.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.pt106.audiomemo.android.AudioMemoDataBinderMapper;

public class DataBindingUtil {
    private static final List<DataBinderMapper> sMappers = new ArrayList<>();

    static {
        addMapper(new AudioMemoDataBinderMapper(), new HashSet<Class<?>>());
    }

    private static void addMapper(DataBinderMapper mapper, Set<Class<?>> seen) {
        if (seen.add(mapper.getClass())) {
            sMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency, seen);
            }
        }
    }

    /** This app never sets a default component, so there is none. */
    public static DataBindingComponent getDefaultComponent() {
        // Always null in this stub, and there is no setDefaultComponent; the library returns
        // whatever component that setter last stored.
        return null;
    }

    /** Sets the activity's content view and binds the layout's root. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Only the first child of content is bound here; the library binds every added child, so a
        // layout with a merge root goes to the View[] overload there but not here.
        return bind(getDefaultComponent(), content.getChildAt(0), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        int childCount = attachToParent && parent != null ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // When attached, inflate returns the parent; the layout's root is the child just added.
        return bind(component, attachToParent && parent != null ? parent.getChildAt(childCount) : view, layoutId);
    }

    /** Returns the binding made by the first mapper that knows the layout, or null. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        for (DataBinderMapper mapper : sMappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }
}
