/*
 * Binds SceneBorderBean entries into item_scene rows, showing the picture resource and reflecting
 * selection through the root view's selected state.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.SceneBorderBean;
import flc.ast.databinding.ItemSceneBinding;

import miaoz.yayo.xjiayga.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SceneAdapter extends BaseDBRVAdapter<SceneBorderBean, ItemSceneBinding> {
    public SceneAdapter() {
        super(R.layout.item_scene, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemSceneBinding> holder, SceneBorderBean item) {
        super.convert(holder, item);
        ItemSceneBinding dataBinding = holder.getDataBinding();
        dataBinding.ivImage.setImageResource(item.getPic());
        // Set on every bind so recycled rows drop a stale selection.
        dataBinding.rootLayout.setSelected(item.isSelected());
    }
}
