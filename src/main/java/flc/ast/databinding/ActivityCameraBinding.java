/*
 * Binding of activity_camera.xml: its views by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.otaliastudios.cameraview.CameraView;

import miaoz.yayo.xjiayga.R;

/**
 * Every field is looked up once here from root by the id of the same name. CameraActivity wires
 * all six.
 */
public class ActivityCameraBinding extends SimpleBinding {
    public final ItemTopPartStyleBinding itemTopPartStyle;
    public final CameraView cameraView;
    public final RecyclerView rvFilter;
    public final RecyclerView rvMark;
    public final TextView tvTakePicture;
    public final TextView tvTakeVideo;

    public ActivityCameraBinding(View root) {
        super(root);
        // The title bar comes from include as a nested binding, not a view, so its back, title and
        // save views are reached through it.
        itemTopPartStyle = include(R.id.itemTopPartStyle);
        cameraView = find(R.id.cameraView);
        rvFilter = find(R.id.rvFilter);
        rvMark = find(R.id.rvMark);
        tvTakePicture = find(R.id.tvTakePicture);
        tvTakeVideo = find(R.id.tvTakeVideo);
    }
}
