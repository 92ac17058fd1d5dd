/*
 * Binds MusicBean entries into item_home3 rows: an image, a name and a description.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.MusicBean;
import flc.ast.databinding.ItemHome3Binding;

import miaoz.yayo.xjiayga.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class HomeAdapter3 extends BaseDBRVAdapter<MusicBean, ItemHome3Binding> {
    public HomeAdapter3() {
        super(R.layout.item_home3, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemHome3Binding> holder, MusicBean item) {
        super.convert(holder, item);
        ItemHome3Binding dataBinding = holder.getDataBinding();
        // Only rows at positions 0 and 1 show ivImage; a holder recycled from a later row gets it
        // back there.
        if (holder.getAdapterPosition() > 1) {
            dataBinding.ivImage.setVisibility(View.GONE);
        } else {
            dataBinding.ivImage.setVisibility(View.VISIBLE);
        }
        dataBinding.ivHot.setImageResource(item.getMusicImage());
        dataBinding.tvName.setText(item.getMusicName());
        dataBinding.tvDesc.setText(item.getMusicDesc());
    }
}
