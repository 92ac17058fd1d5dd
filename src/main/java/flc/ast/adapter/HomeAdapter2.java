/*
 * Binds each ChangeFaceItem's text and image resource into an item_home2 row.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ChangeFaceItem;
import flc.ast.databinding.ItemHome2Binding;

import miaoz.yayo.xjiayga.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class HomeAdapter2 extends BaseDBRVAdapter<ChangeFaceItem, ItemHome2Binding> {
    public HomeAdapter2() {
        super(R.layout.item_home2, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemHome2Binding> holder, ChangeFaceItem item) {
        super.convert(holder, item);
        ItemHome2Binding dataBinding = holder.getDataBinding();
        dataBinding.tvChangeFace.setText(item.text);
        // item.image must be a drawable resource ID, as setImageResource expects.
        dataBinding.ivImage.setImageResource(item.image);
    }
}
