/*
 * Binding of activity_scene.xml: its views by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.view.PhotoModelView;

import miaoz.yayo.xjiayga.R;

/**
 * Fields are looked up once from root by matching id, and itemTopPartStyle is the included title
 * bar's binding from include. photoModelView is the app's own view from flc.ast.view.
 */
public class ActivitySceneBinding extends SimpleBinding {
    public final RelativeLayout relativeLayout;
    public final PhotoModelView photoModelView;
    public final ItemTopPartStyleBinding itemTopPartStyle;
    public final RecyclerView recycleView;
    public final FrameLayout frameLayout;

    public ActivitySceneBinding(View root) {
        super(root);
        relativeLayout = find(R.id.relativeLayout);
        photoModelView = find(R.id.photoModelView);
        itemTopPartStyle = include(R.id.itemTopPartStyle);
        // Spelled recycleView, as the layout id is.
        recycleView = find(R.id.recycleView);
        frameLayout = find(R.id.frameLayout);
    }
}
