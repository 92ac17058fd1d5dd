/*
 * Holds the views of item_transition.xml as typed fields, passed in by ItemTransitionBindingImpl in this order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTransitionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTransitionIcon;
    @NonNull
    public final TextView tvTransitionName;

    public ItemTransitionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTransitionIcon, TextView tvTransitionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTransitionIcon = ivTransitionIcon;
        this.tvTransitionName = tvTransitionName;
    }
}
