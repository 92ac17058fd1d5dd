/*
 * Base binding for an inflated layout with an image and a text view; its constructor forwards the
 * root and binding component to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTabBinding extends ViewDataBinding {
    public final ImageView ivImage;
    public final TextView tvTab;

    public ItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivImage, TextView tvTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvTab = tvTab;
    }

}
