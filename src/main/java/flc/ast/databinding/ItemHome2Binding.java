/*
 * Holds typed, final references to the image view and text view of an inflated layout, supplied
 * once by the generated subclass so callers skip ID lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHome2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvChangeFace;

    /**
     * The views arrive already located by the subclass's mapping; this constructor only stores
     * them.
     */
    public ItemHome2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivImage, TextView tvChangeFace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvChangeFace = tvChangeFace;
    }

}
