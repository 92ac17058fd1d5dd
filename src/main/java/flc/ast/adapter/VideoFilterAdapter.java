/*
 * Lists VideoFilterBean entries as filter tiles, with an empty-state provider registered before
 * the row provider. The tile's image and name visibility depend only on its adapter position:
 * position 0 shows icon_wu with no name, while every other position shows the same lj image with
 * its filter name. A selector mark appears only on beans whose selected flag is set.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.VideoFilterBean;

import miaoz.yayo.xjiayga.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class VideoFilterAdapter extends StkProviderMultiAdapter<VideoFilterBean> {
    public VideoFilterAdapter() {
        super(1);
        addItemProvider(new StkEmptyProvider<>(128));
        addItemProvider(new VideoFilterProvider());
    }

    public class VideoFilterProvider extends BaseItemProvider<VideoFilterBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_pic_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, VideoFilterBean item) {
            helper.setText(R.id.tvPicFilterName, item.getFilterName());
            // The first entry stands for "no filter"
            if (helper.getAdapterPosition() == 0) {
                helper.setImageResource(R.id.ivPicFilterShowImage, R.drawable.icon_wu);
                helper.setGone(R.id.tvPicFilterName, true);
            } else {
                helper.setImageResource(R.id.ivPicFilterShowImage, R.drawable.lj);
                helper.setGone(R.id.tvPicFilterName, false);
            }
            // setGone(true) hides the view, so the mark is visible exactly when isSelected returns
            // true.
            helper.setGone(R.id.ivPicFilterSelector, !item.isSelected());
        }
    }
}
