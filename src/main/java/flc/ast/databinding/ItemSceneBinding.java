/*
 * Keeps typed references to an inflated layout's root container and its rounded image, set once by
 * the generated subclass. Exposing the root as a field lets callers reach it with its own
 * container type.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkFrameLayout;

public abstract class ItemSceneBinding extends ViewDataBinding {
    @NonNull
    public final StkFrameLayout rootLayout;
    @NonNull
    public final RoundImageView ivImage;

    public ItemSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StkFrameLayout rootLayout, RoundImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivImage = ivImage;
    }

}
