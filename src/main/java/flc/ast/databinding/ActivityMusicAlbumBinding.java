/*
 * Holds the views of a screen with a GLTextureView, a RecyclerView and three icon-and-label rows
 * named music, filter and transition, plus topPartStyle, the binding of an included layout. Each
 * view is a public final field annotated non-null. The constructor only forwards the binding
 * component, root and local field count to ViewDataBinding and stores the views.
 * ActivityMusicAlbumBindingImpl finds the views and passes them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.photomovie.render.GLTextureView;

public abstract class ActivityMusicAlbumBinding extends ViewDataBinding {

    @NonNull
    public final GLTextureView glTextureView;
    /**
     * A binding, not a View; the included layout's own views are reached through it.
     */
    @NonNull
    public final ItemTopPartStyleBinding topPartStyle;
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final ImageView ivMusic;
    @NonNull
    public final ImageView ivTransition;
    @NonNull
    public final LinearLayout llFilter;
    @NonNull
    public final LinearLayout llMusic;
    @NonNull
    public final LinearLayout llTransition;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvFilter;
    @NonNull
    public final TextView tvMusic;
    @NonNull
    public final TextView tvTransition;

    /**
     * Views arrive by position, matching the casts in ActivityMusicAlbumBindingImpl. Two arguments
     * of the same type, such as ivFilter and ivMusic, could be swapped with no compile error, and
     * the field would then hold the wrong view.
     */
    public ActivityMusicAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, GLTextureView glTextureView, ItemTopPartStyleBinding topPartStyle, ImageView ivFilter, ImageView ivMusic, ImageView ivTransition, LinearLayout llFilter, LinearLayout llMusic, LinearLayout llTransition, RecyclerView rvList, TextView tvFilter, TextView tvMusic, TextView tvTransition) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glTextureView = glTextureView;
        this.topPartStyle = topPartStyle;
        this.ivFilter = ivFilter;
        this.ivMusic = ivMusic;
        this.ivTransition = ivTransition;
        this.llFilter = llFilter;
        this.llMusic = llMusic;
        this.llTransition = llTransition;
        this.rvList = rvList;
        this.tvFilter = tvFilter;
        this.tvMusic = tvMusic;
        this.tvTransition = tvTransition;
    }
}
