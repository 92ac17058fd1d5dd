/*
 * Gives typed access to two child views of an inflated layout, the ivColor image and the rlBorder
 * container, which the generated subclass finds and passes in once at construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPenColorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivColor;
    @NonNull
    public final RelativeLayout rlBorder;

    public ItemPenColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivColor, RelativeLayout rlBorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivColor = ivColor;
        this.rlBorder = rlBorder;
    }

}
