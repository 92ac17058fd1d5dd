/*
 * Binding of activity_video_text.xml: its views by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.recyclerview.widget.RecyclerView;
import com.stark.imgedit.view.TextStickerView;

import miaoz.yayo.xjiayga.R;

/**
 * Each field is found once from root by matching id. The title bar here is includeTitle rather
 * than itemTopPartStyle as on the other screens, so code shared across screens cannot reach it by
 * one name.
 */
public class ActivityVideoTextBinding extends SimpleBinding {
    public final VideoView videoView;
    public final TextView tvVideoTextPlayTime;
    public final SeekBar sbVideoText;
    public final TextView tvVideoTextDuration;
    /**
     * A TextStickerView, not a TextView, despite its tv prefix.
     */
    public final TextStickerView tvVideoTextSticker;
    public final ItemTopPartStyleBinding includeTitle;
    public final ImageView ivVideoTextPlay;
    public final ImageView ivVideoTextRight;
    public final EditText etVideoText;
    public final RecyclerView rvVideoTextColor;

    public ActivityVideoTextBinding(View root) {
        super(root);
        videoView = find(R.id.videoView);
        tvVideoTextPlayTime = find(R.id.tvVideoTextPlayTime);
        sbVideoText = find(R.id.sbVideoText);
        tvVideoTextDuration = find(R.id.tvVideoTextDuration);
        tvVideoTextSticker = find(R.id.tvVideoTextSticker);
        includeTitle = include(R.id.includeTitle);
        ivVideoTextPlay = find(R.id.ivVideoTextPlay);
        ivVideoTextRight = find(R.id.ivVideoTextRight);
        etVideoText = find(R.id.etVideoText);
        rvVideoTextColor = find(R.id.rvVideoTextColor);
    }
}
