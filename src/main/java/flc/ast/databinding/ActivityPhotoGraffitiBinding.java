/*
 * Holds the views of activity_photo_graffiti.xml as typed fields, passed in by ActivityPhotoGraffitiBindingImpl in this order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vilyever.drawingview.DrawingView;

/**
 * Abstract binding of the graffiti screen that only stores views; the subclass supplies the views
 * and the binding logic. Every field is final and marked non-null, and each is set once in the
 * constructor.
 */
public abstract class ActivityPhotoGraffitiBinding extends ViewDataBinding {
    @NonNull
    public final DrawingView drawingView;
    @NonNull
    public final FrameLayout flPhoto;
    @NonNull
    public final ItemTopPartStyleBinding topPartStyle;
    @NonNull
    public final ImageView ivEraser;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivPen;
    @NonNull
    public final RecyclerView rvColors;
    @NonNull
    public final SeekBar sbSize;

    /**
     * The views arrive as arguments in their declared order, so the subclass must pass them in
     * exactly this order. _bindingComponent, _root and _localFieldCount go straight to
     * ViewDataBinding; the last is how many observable fields the binding tracks.
     */
    public ActivityPhotoGraffitiBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawingView drawingView, FrameLayout flPhoto, ItemTopPartStyleBinding topPartStyle, ImageView ivEraser, ImageView ivImage, ImageView ivPen, RecyclerView rvColors, SeekBar sbSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawingView = drawingView;
        this.flPhoto = flPhoto;
        this.topPartStyle = topPartStyle;
        this.ivEraser = ivEraser;
        this.ivImage = ivImage;
        this.ivPen = ivPen;
        this.rvColors = rvColors;
        this.sbSize = sbSize;
    }
}
