/*
 * Keeps typed references to a layout's root container, its rounded image and its name text, so
 * code can reach them without ID lookups. The root itself is exposed as a field, typed as its own
 * container class.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkFrameLayout;

public abstract class ItemMusicBinding extends ViewDataBinding {
    @NonNull
    public final StkFrameLayout rootLayout;
    @NonNull
    public final RoundImageView ivImage;
    @NonNull
    public final TextView tvName;

    public ItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StkFrameLayout rootLayout, RoundImageView ivImage, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivImage = ivImage;
        this.tvName = tvName;
    }

}
