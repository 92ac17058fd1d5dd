/*
 * Holds the views of item_top_part_style.xml as typed fields, passed in by ItemTopPartStyleBindingImpl in this order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The screens' top bar as views: tests reach its save button as topPartStyle.tvSave and tap it to
 * start saving.
 */
public abstract class ItemTopPartStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the back, save and title views in the order passed; the other three arguments go to
     * ViewDataBinding unchanged.
     */
    public ItemTopPartStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvSave, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }
}
