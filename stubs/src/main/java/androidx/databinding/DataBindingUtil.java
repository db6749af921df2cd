// Stand-in for the androidx data-binding runtime, written from its callers.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/** Inflates binding layouts and makes or finds their bindings through the mappers. */
public class DataBindingUtil {
    private DataBindingUtil() {
    }

    /** Made on first use, so getBinding and findBinding need no mapper. */
    private static final class Mapper {
        static final DataBinderMapper INSTANCE = new DataBinderMapperImpl();
    }

    /** Inflates the layout and returns its binding (null when no mapper knows the layout). */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(parent, startChildren, layoutId);
        }
        return bind(view, layoutId);
    }

    /** Sets the activity's content to the layout and returns its binding. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(content, 0, layoutId);
    }

    /** The binding whose root is this view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    /** The binding of the nearest binding root at or above this view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T findBinding(View view) {
        while (view != null) {
            ViewDataBinding binding = ViewDataBinding.getBinding(view);
            if (binding != null) {
                return (T) binding;
            }
            Object tag = view.getTag();
            // Here only a tag beginning "layout/" and ending "_0" ends the search, whatever lies
            // between. The library also ends it at a "layout-" tag that its mapper gives layout id
            // 0. It does not end it at a "layout/" tag that holds a second slash.
            if (tag instanceof String && ((String) tag).startsWith("layout/") && ((String) tag).endsWith("_0")) {
                // the root of a binding layout that was never bound
                return null;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /** The name of a binding variable id, e.g. 1 -> "viewModel". */
    public static String convertBrIdToString(int id) {
        return Mapper.INSTANCE.convertBrIdToString(id);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        return (T) Mapper.INSTANCE.getDataBinder(null, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindToAddedViews(ViewGroup parent, int startChildren, int layoutId) {
        int endChildren = parent.getChildCount();
        if (endChildren - startChildren == 1) {
            return bind(parent.getChildAt(endChildren - 1), layoutId);
        }
        View[] added = new View[endChildren - startChildren];
        for (int i = 0; i < added.length; i++) {
            added[i] = parent.getChildAt(startChildren + i);
        }
        return (T) Mapper.INSTANCE.getDataBinder(null, added, layoutId);
    }
}
