/*
 * Binds MusicBean entries into item_music rows with image, name and a border when selected.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.MusicBean;
import flc.ast.databinding.ItemMusicBinding;

import miaoz.yayo.xjiayga.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class MusicAdapter extends BaseDBRVAdapter<MusicBean, ItemMusicBinding> {
    public MusicAdapter() {
        super(R.layout.item_music, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemMusicBinding> holder, MusicBean item) {
        super.convert(holder, item);
        ItemMusicBinding dataBinding = holder.getDataBinding();
        dataBinding.ivImage.setImageResource(item.getMusicImage());
        // Resource 0 clears the background, so a recycled row loses an old border when unselected.
        dataBinding.rootLayout.setBackgroundResource(item.isSelected() ? R.drawable.sel_border : 0);
        dataBinding.tvName.setText(item.getMusicName());
    }
}
