/*
 * Stand-in for the data binding library's DataBindingUtil: inflates a layout, or takes an
 * inflated view, and asks the project's DataBinderMapperImpl for the binding of that layout.
 * A view that already has a binding keeps it.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static DataBinderMapper sMapper;

    private static DataBinderMapper mapper() {
        if (sMapper == null) {
            try {
                sMapper = (DataBinderMapper) Class.forName("androidx.databinding.DataBinderMapperImpl")
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no DataBinderMapperImpl", e);
            }
        }
        return sMapper;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent && parent != null) parent.addView(view);
        return bind(null, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        View view = activity.getLayoutInflater().inflate(layoutId, null, false);
        activity.setContentView(view);
        return bind(null, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View view, int layoutId) {
        ViewDataBinding binding = ViewDataBinding.getBinding(view);
        if (binding == null) binding = mapper().getDataBinder(component, view, layoutId);
        return (T) binding;
    }

    /** Binds a view inflated elsewhere; its layout is known from its root tag "layout/NAME_0". */
    public static <T extends ViewDataBinding> T bind(View view) {
        ViewDataBinding binding = ViewDataBinding.getBinding(view);
        if (binding != null) return (T) binding;
        Object tag = view.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            throw new IllegalArgumentException("View is not a binding layout: " + tag);
        }
        String name = ((String) tag).substring(7, ((String) tag).lastIndexOf('_'));
        int layoutId = view.getResources().getIdentifier(name, "layout", view.getContext().getPackageName());
        return bind(null, view, layoutId);
    }
}
