/*
 * Shows camera filter choices. CameraFilterProvider binds the items and is registered after a
 * StkSingleSpanProvider. Each row tints a preview image with the filter's colour and marks the
 * selected entry.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.CameraFilterBean;

import miaoz.yayo.xjiayga.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CameraFilterAdapter extends StkProviderMultiAdapter<CameraFilterBean> {

    public CameraFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider(76));
        addItemProvider(new CameraFilterProvider());
    }

    public class CameraFilterProvider extends BaseItemProvider<CameraFilterBean> {

        @Override
        public void convert(@NonNull BaseViewHolder helper, CameraFilterBean cameraFilterBean) {
            helper.setText(R.id.tvCameraFilterItemName, cameraFilterBean.name);
            ImageFilterView img = helper.getView(R.id.ivCameraFilterItemImg);
            // The colour string goes through Color.parseColor, which throws
            // IllegalArgumentException for a malformed value; LIGHTEN keeps the lighter of image
            // and colour per channel.
            img.setColorFilter(Color.parseColor(cameraFilterBean.color), PorterDuff.Mode.LIGHTEN);
            if (cameraFilterBean.selected) {
                helper.getView(R.id.tvCameraFilterItemSel).setVisibility(View.VISIBLE);
                helper.setTextColor(R.id.tvCameraFilterItemName, Color.parseColor("#A099FF"));
            } else {
                // INVISIBLE rather than GONE keeps the marker's space, so rows do not change size
                // when the selection moves. Both branches set state because views are recycled.
                helper.getView(R.id.tvCameraFilterItemSel).setVisibility(View.INVISIBLE);
                helper.setTextColor(R.id.tvCameraFilterItemName, Color.parseColor("#FFFFFF"));
            }
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_camera_filter;
        }
    }
}
