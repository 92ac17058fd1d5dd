/*
 * Shows sticker thumbnails; each item is a drawable resource ID.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemStickerBinding;

import miaoz.yayo.xjiayga.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PicStickerAdapter extends BaseDBRVAdapter<Integer, ItemStickerBinding> {
    public PicStickerAdapter() {
        super(R.layout.item_sticker, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemStickerBinding> holder, Integer item) {
        super.convert(holder, item);
        ItemStickerBinding dataBinding = holder.getDataBinding();
        // Unboxing the Integer means a null item throws NullPointerException here.
        dataBinding.ivImage.setImageResource(item);
    }
}
