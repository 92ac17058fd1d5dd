/*
 * Binding of activity_preview.xml: its views by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import miaoz.yayo.xjiayga.R;

/**
 * One layout serves both a picture and a video result. photoView shows the picture, and videoView
 * shows the video with llVideoControl, tvCurrentTime, tvDuration and seekBar. Every field is found
 * once from root by its matching id. None comes from an included layout, so unlike the other
 * screens there is no title bar binding.
 */
public class ActivityPreviewBinding extends SimpleBinding {
    public final TextView tvEdit;
    public final ImageView ivShotResultBack;
    public final ImageView ivShotResultSave;
    public final ImageView ivShotResultPlay;
    public final ImageViewTouch photoView;
    public final VideoView videoView;
    public final LinearLayout llVideoControl;
    public final TextView tvCurrentTime;
    public final TextView tvDuration;
    public final SeekBar seekBar;

    public ActivityPreviewBinding(View root) {
        super(root);
        tvEdit = find(R.id.tvEdit);
        ivShotResultBack = find(R.id.ivShotResultBack);
        ivShotResultSave = find(R.id.ivShotResultSave);
        ivShotResultPlay = find(R.id.ivShotResultPlay);
        photoView = find(R.id.photoView);
        videoView = find(R.id.videoView);
        llVideoControl = find(R.id.llVideoControl);
        tvCurrentTime = find(R.id.tvCurrentTime);
        tvDuration = find(R.id.tvDuration);
        seekBar = find(R.id.seekBar);
    }
}
