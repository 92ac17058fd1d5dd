/*
 * Pairs an int picture reference with the selection flag inherited from SelBean, which the
 * constructor writes directly.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;

public class SceneBorderBean extends SelBean {
    private int pic;

    public SceneBorderBean(int pic, boolean isSelected) {
        this.pic = pic;
        this.isSelected = isSelected;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }
}
