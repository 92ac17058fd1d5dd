/*
 * Holds the views of a screen with a FrameLayout, an ImageView, a StkRecycleView, a StickerView
 * and the included topPartStyle binding. Each view is a public final field annotated non-null, and
 * the constructor stores what its caller passes in after forwarding the binding component, root
 * and local field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPhotoStickerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flPhoto;
    @NonNull
    public final ItemTopPartStyleBinding topPartStyle;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final StkRecycleView rvStickers;
    @NonNull
    public final StickerView stickerView;

    /**
     * Views are matched to fields by argument position, so callers must pass them in exactly this
     * order.
     */
    public ActivityPhotoStickerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flPhoto, ItemTopPartStyleBinding topPartStyle, ImageView ivImage, StkRecycleView rvStickers, StickerView stickerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flPhoto = flPhoto;
        this.topPartStyle = topPartStyle;
        this.ivImage = ivImage;
        this.rvStickers = rvStickers;
        this.stickerView = stickerView;
    }
}
