/*
 * Shows a grid of mark images from drawable resources, registered after a StkSingleSpanProvider,
 * with a background highlight on the selected item.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MarkBean;

import miaoz.yayo.xjiayga.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MarkAdapter extends StkProviderMultiAdapter<MarkBean> {

    public MarkAdapter() {
        addItemProvider(new StkSingleSpanProvider(100));
        addItemProvider(new MarkProvider());
    }

    public class MarkProvider extends BaseItemProvider<MarkBean> {

        @Override
        public void convert(@NonNull BaseViewHolder helper, MarkBean markBean) {
            helper.setImageResource(R.id.ivMarkItemImg, markBean.image);
            // Both branches set visibility because recycled views keep their last state. INVISIBLE
            // keeps the highlight's space so the layout does not shift.
            if (markBean.selected) {
                helper.getView(R.id.tvMarkItemBG).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tvMarkItemBG).setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_mark;
        }
    }
}
