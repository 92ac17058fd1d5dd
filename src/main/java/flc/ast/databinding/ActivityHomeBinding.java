/*
 * Binding of activity_home.xml: its views by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.youth.banner.Banner;

import miaoz.yayo.xjiayga.R;

/**
 * Fields are set once in the constructor from root by matching id. The eight TextViews from
 * tvCaptions to tvCamera are the home entries, and their text is read as the job type, except for
 * tvEdit and tvCamera.
 */
public class ActivityHomeBinding extends SimpleBinding {
    public final Banner banner;
    public final TextView tvCaptions;
    public final TextView tvSticker;
    public final TextView tvParameter;
    public final TextView tvClip;
    public final TextView tvGraffiti;
    public final TextView tvFilter;
    public final TextView tvEdit;
    public final TextView tvCamera;
    /**
     * Holder that HomeActivity inflates its tabs into.
     */
    public final LinearLayout llTab;
    /**
     * Container whose content is replaced by a ListFragment on each tab change.
     */
    public final FrameLayout flContainer;

    public ActivityHomeBinding(View root) {
        super(root);
        banner = find(R.id.banner);
        tvCaptions = find(R.id.tvCaptions);
        tvSticker = find(R.id.tvSticker);
        tvParameter = find(R.id.tvParameter);
        tvClip = find(R.id.tvClip);
        tvGraffiti = find(R.id.tvGraffiti);
        tvFilter = find(R.id.tvFilter);
        tvEdit = find(R.id.tvEdit);
        tvCamera = find(R.id.tvCamera);
        llTab = find(R.id.llTab);
        flContainer = find(R.id.flContainer);
    }
}
