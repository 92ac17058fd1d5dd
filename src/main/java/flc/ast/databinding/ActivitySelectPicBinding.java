/*
 * Binding of activity_select_pic.xml: its views by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import miaoz.yayo.xjiayga.R;

/**
 * The picker keeps its own back, title and confirm views instead of the shared title bar include.
 * Each is found once from root by matching id.
 */
public class ActivitySelectPicBinding extends SimpleBinding {
    public final ImageView ivBack;
    public final TextView tvConfirm;
    public final TextView tvTitle;
    public final RecyclerView rvSelectPic;

    public ActivitySelectPicBinding(View root) {
        super(root);
        ivBack = find(R.id.ivBack);
        tvConfirm = find(R.id.tvConfirm);
        tvTitle = find(R.id.tvTitle);
        rvSelectPic = find(R.id.rvSelectPic);
    }
}
