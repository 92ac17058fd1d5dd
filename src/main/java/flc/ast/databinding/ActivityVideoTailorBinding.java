/*
 * Binding of activity_video_tailor.xml: its views by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;
import com.banshengyanyu.bottomtrackviewlib.TrackView;

import miaoz.yayo.xjiayga.R;

/**
 * Each field is found once from root by matching id. trackView is a TrackView from an outside
 * library, shown beside a plain VideoView, a seekBar and a play button.
 */
public class ActivityVideoTailorBinding extends SimpleBinding {
    public final VideoView videoView;
    public final TextView tvMoneyPlay;
    public final SeekBar seekBar;
    public final TextView tvProgressPlay;
    public final TrackView trackView;
    public final ItemTopPartStyleBinding itemTopPartStyle;
    public final ImageView ivVideoTailorPlay;

    public ActivityVideoTailorBinding(View root) {
        super(root);
        videoView = find(R.id.videoView);
        tvMoneyPlay = find(R.id.tvMoneyPlay);
        seekBar = find(R.id.seekBar);
        tvProgressPlay = find(R.id.tvProgressPlay);
        trackView = find(R.id.trackView);
        // Found with include, not find, so the title bar's views are reached through its binding.
        itemTopPartStyle = include(R.id.itemTopPartStyle);
        ivVideoTailorPlay = find(R.id.ivVideoTailorPlay);
    }
}
