/*
 * Exposes the four child views of an inflated layout, two images and two texts, as final typed
 * fields that the generated subclass fills once at construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHome3Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHot;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;

    /**
     * The argument order follows the field declarations, not the slot order in which the subclass
     * finds the views.
     */
    public ItemHome3Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivHot, ImageView ivImage, TextView tvDesc, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHot = ivHot;
        this.ivImage = ivImage;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

}
