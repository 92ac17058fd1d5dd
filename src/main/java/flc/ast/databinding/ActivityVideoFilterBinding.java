/*
 * Binding of activity_video_filter.xml: its views by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.VideoView;
import androidx.recyclerview.widget.RecyclerView;

import miaoz.yayo.xjiayga.R;

/**
 * VideoFilterActivity uses all three: the title bar's back, save and title through the included
 * binding, videoView for playback and rvFilter for the filter list.
 */
public class ActivityVideoFilterBinding extends SimpleBinding {
    public final ItemTopPartStyleBinding itemTopPartStyle;
    public final VideoView videoView;
    public final RecyclerView rvFilter;

    public ActivityVideoFilterBinding(View root) {
        super(root);
        itemTopPartStyle = include(R.id.itemTopPartStyle);
        videoView = find(R.id.videoView);
        rvFilter = find(R.id.rvFilter);
    }
}
