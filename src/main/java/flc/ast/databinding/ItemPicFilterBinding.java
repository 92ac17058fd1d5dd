/*
 * Wraps an inflated layout and exposes its selector view as a final, typed field that the
 * generated subclass supplies at construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPicFilterBinding extends ViewDataBinding {
    @NonNull
    public final View selector;

    /**
     * The selector is typed as a plain View, so any view class in the layout fits.
     */
    public ItemPicFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View selector, ImageView ivPicFilterShowImage, TextView tvPicFilterName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selector = selector;
    }

}
