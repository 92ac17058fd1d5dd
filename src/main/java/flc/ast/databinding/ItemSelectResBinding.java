/*
 * Holds the views of item_select_res.xml as typed fields, passed in by ItemSelectResBindingImpl in this order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

/**
 * Keeps only the three views handed to its constructor; the abstract subclass does the binding
 * work that ViewDataBinding asks for.
 */
public abstract class ItemSelectResBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivSelectPicImage;
    @NonNull
    public final ImageView ivSelectPicSelector;
    @NonNull
    public final StkTextView tvTime;

    /**
     * The views are stored as given, and _bindingComponent, _root and _localFieldCount go to
     * ViewDataBinding unchanged, the count sizing its table of observed fields.
     */
    public ItemSelectResBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivSelectPicImage, ImageView ivSelectPicSelector, StkTextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelectPicImage = ivSelectPicImage;
        this.ivSelectPicSelector = ivSelectPicSelector;
        this.tvTime = tvTime;
    }
}
