/*
 * Shows each TransitionBean as a row with an icon and a name through one provider with view type
 * 1. The icon and the name both take the bean's selected flag, so the chosen transition is
 * highlighted in both views at once.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.TransitionBean;

import miaoz.yayo.xjiayga.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class TransitionAdapter extends StkProviderMultiAdapter<TransitionBean> {

    public TransitionAdapter() {
        super(1);
        addItemProvider(new TransitionProvider());
    }

    public class TransitionProvider extends BaseItemProvider<TransitionBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_transition;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, TransitionBean item) {
            ImageView ivTransitionIcon = helper.getView(R.id.ivTransitionIcon);
            // getTransitionIcon returns a boxed Integer that is unboxed to an int resource id
            // here, so it must be non-null.
            helper.setImageResource(R.id.ivTransitionIcon, item.getTransitionIcon());
            // Set on every bind, since holders are recycled and would otherwise keep an older
            // row's selected state.
            ivTransitionIcon.setSelected(item.isSelected());

            helper.setText(R.id.tvTransitionName, item.getName());
            helper.getView(R.id.tvTransitionName).setSelected(item.isSelected());
        }
    }
}
