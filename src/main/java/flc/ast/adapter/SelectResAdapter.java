/*
 * Draws a list of media entities, either images or timed media, using an empty-state provider and
 * a single row provider. Each row loads a thumbnail from the entity's path, shows a
 * minutes:seconds duration label only for non-image entries, and marks the selector view from the
 * entity's checked flag.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import miaoz.yayo.xjiayga.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.TimeUtil;

public class SelectResAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public SelectResAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<>(118));
        addItemProvider(new SelectResProvider());
    }

    public class SelectResProvider extends BaseItemProvider<SelectMediaEntity> {

        @Override
        public int getItemViewType() {
            // Every media row reports view type 1, so images and timed media share one layout and
            // differ only in what convert toggles.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_res;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, SelectMediaEntity item) {
            ImageView ivSelectPicImage = helper.getView(R.id.ivSelectPicImage);
            // Glide loads from the path asynchronously, so the thumbnail may appear after convert
            // returns.
            Glide.with(getContext()).load(item.getPath()).into(ivSelectPicImage);
            TextView tvTime = helper.getView(R.id.tvTime);
            // Hidden only for MediaType.Type.IMAGE; any other type shows the duration.
            tvTime.setVisibility(item.getType() == MediaType.Type.IMAGE ? View.GONE : View.VISIBLE);
            tvTime.setText(TimeUtil.timeByPattern(item.getDuration(), "mm:ss"));
            // Selection state is reapplied on every bind because a recycled holder still carries
            // the previous row's state.
            helper.getView(R.id.ivSelectPicSelector).setSelected(item.isChecked());
        }
    }
}
