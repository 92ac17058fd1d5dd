/*
 * Shows filter entries through a single item provider, each with its name, a thumbnail and a
 * selection marker.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.pmu.bean.FilterItem;

import miaoz.yayo.xjiayga.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class AlbumFilterAdapter extends StkProviderMultiAdapter<FilterItem> {

    public AlbumFilterAdapter() {
        super(1);
        addItemProvider(new AlbumFilterProvider());
    }

    public class AlbumFilterProvider extends BaseItemProvider<FilterItem> {

        @Override
        public void convert(BaseViewHolder helper, FilterItem entity) {
            helper.setText(R.id.tvPicFilterName, entity.name);
            // Position 0 gets its own icon and every other row shares one image, so only the first
            // entry looks different.
            if (helper.getBindingAdapterPosition() == 0) {
                helper.setImageResource(R.id.ivPicFilterShowImage, R.drawable.icon_wu);
            } else {
                helper.setImageResource(R.id.ivPicFilterShowImage, R.drawable.lj);
            }
            // Selection marks the name view as selected and shows the selector overlay; unselected
            // rows hide the overlay with GONE.
            helper.getView(R.id.tvPicFilterName).setSelected(entity.isSelected());
            helper.setGone(R.id.ivPicFilterSelector, !entity.isSelected());
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_pic_filter;
        }
    }
}
