/*
 * Binding of dialog_edit.xml: its views by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import miaoz.yayo.xjiayga.R;

/**
 * Each field is found once by id under the root given to the constructor, through
 * SimpleBinding.find; an id missing from that view tree leaves its field null.
 */
public class DialogEditBinding extends SimpleBinding {
    public final TextView tvTitle;
    public final TextView tvMenu1;
    public final TextView tvMenu2;
    public final TextView tvMenu3;
    public final ImageView ivCancel;

    public DialogEditBinding(View root) {
        super(root);
        tvTitle = find(R.id.tvTitle);
        tvMenu1 = find(R.id.tvMenu1);
        tvMenu2 = find(R.id.tvMenu2);
        tvMenu3 = find(R.id.tvMenu3);
        ivCancel = find(R.id.ivCancel);
    }
}
