/*
 * One colour swatch with its selection flag.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;

public class ColorBean extends SelBean {
    private final int color;

    public ColorBean(int color, boolean isSelected) {
        this.color = color;
        this.isSelected = isSelected;
    }

    public int getColor() {
        return color;
    }
}
