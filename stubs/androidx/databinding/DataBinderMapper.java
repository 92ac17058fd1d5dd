/*
 * Stand-in for the data binding library's mapper: turns an inflated layout into its binding.
 * The project's generated-style DataBinderMapperImpl in this package extends it.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
