/*
 * Draws each colour swatch by recolouring the item's GradientDrawable background and marking the
 * selected swatch's border.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ColorBean;
import flc.ast.databinding.ItemPenColorBinding;

import miaoz.yayo.xjiayga.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PenColorAdapter extends BaseDBRVAdapter<ColorBean, ItemPenColorBinding> {
    public PenColorAdapter() {
        super(R.layout.item_pen_color, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemPenColorBinding> holder, ColorBean item) {
        super.convert(holder, item);
        ItemPenColorBinding dataBinding = holder.getDataBinding();
        dataBinding.rlBorder.setSelected(item.isSelected());
        // The cast requires ivColor's background to be a GradientDrawable.
        GradientDrawable gradientDrawable = (GradientDrawable) dataBinding.ivColor.getBackground();
        gradientDrawable.setColor(item.getColor());
        // Only pure white gets a 1 px #999999 outline so the swatch has an edge. Other colours
        // clear the stroke, since a recycled holder may still carry it.
        if (item.getColor() == Color.parseColor("#FFFFFF")) {
            gradientDrawable.setStroke(1, Color.parseColor("#999999"));
        } else {
            gradientDrawable.setStroke(0, 0);
        }
    }
}
