/*
 * The app's binding mapper: the binding class of each data binding layout.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.databinding.*;

import miaoz.yayo.xjiayga.R;

/**
 * Turns a layout resource id into the binding object for a view inflated from that layout;
 * DataBindingUtil calls into it when screens such as BaseAc inflate their layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
        // The first fourteen layouts get BindingImpl classes that also receive the
        // DataBindingComponent. Each id is compared in turn and the first match returns, so a
        // layout id listed twice would only ever reach its first line.
        if (layoutId == R.layout.activity_music_album) return new ActivityMusicAlbumBindingImpl(c, view);
        if (layoutId == R.layout.activity_photo_color) return new ActivityPhotoColorBindingImpl(c, view);
        if (layoutId == R.layout.activity_photo_graffiti) return new ActivityPhotoGraffitiBindingImpl(c, view);
        if (layoutId == R.layout.activity_photo_sticker) return new ActivityPhotoStickerBindingImpl(c, view);
        if (layoutId == R.layout.item_home2) return new ItemHome2BindingImpl(c, view);
        if (layoutId == R.layout.item_home3) return new ItemHome3BindingImpl(c, view);
        if (layoutId == R.layout.item_music) return new ItemMusicBindingImpl(c, view);
        if (layoutId == R.layout.item_pen_color) return new ItemPenColorBindingImpl(c, view);
        if (layoutId == R.layout.item_pic_filter) return new ItemPicFilterBindingImpl(c, view);
        if (layoutId == R.layout.item_scene) return new ItemSceneBindingImpl(c, view);
        if (layoutId == R.layout.item_select_res) return new ItemSelectResBindingImpl(c, view);
        if (layoutId == R.layout.item_tab) return new ItemTabBindingImpl(c, view);
        if (layoutId == R.layout.item_top_part_style) return new ItemTopPartStyleBindingImpl(c, view);
        if (layoutId == R.layout.item_transition) return new ItemTransitionBindingImpl(c, view);
        // From here on the bindings take only the root view, with the component c dropped, and
        // look up their views themselves.
        if (layoutId == R.layout.item_sticker) return new ItemStickerBinding(view);
        if (layoutId == R.layout.activity_preview) return new ActivityPreviewBinding(view);
        if (layoutId == R.layout.activity_scene) return new ActivitySceneBinding(view);
        if (layoutId == R.layout.activity_select_pic) return new ActivitySelectPicBinding(view);
        if (layoutId == R.layout.activity_video_tailor) return new ActivityVideoTailorBinding(view);
        if (layoutId == R.layout.activity_video_text) return new ActivityVideoTextBinding(view);
        if (layoutId == R.layout.activity_video_filter) return new ActivityVideoFilterBinding(view);
        if (layoutId == R.layout.dialog_edit) return new DialogEditBinding(view);
        if (layoutId == R.layout.fragment_list) return new FragmentListBinding(view);
        if (layoutId == R.layout.activity_home) return new ActivityHomeBinding(view);
        if (layoutId == R.layout.activity_camera) return new ActivityCameraBinding(view);
        // A layout with no line above fails here with this exception naming its numeric id, so
        // every new layout needs its own line.
        throw new IllegalArgumentException("No binding for layout " + layoutId);
    }
}
