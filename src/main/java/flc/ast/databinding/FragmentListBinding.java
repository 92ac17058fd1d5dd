/*
 * Binding of fragment_list.xml: its views by id.
 */
package flc.ast.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import miaoz.yayo.xjiayga.R;

/**
 * Looks rvList up once under the given root; if the layout lacks that id, the field stays null.
 */
public class FragmentListBinding extends SimpleBinding {
    public final RecyclerView rvList;

    public FragmentListBinding(View root) {
        super(root);
        rvList = find(R.id.rvList);
    }
}
