/*
 * Stand-in for stark.common's SelBean: an item that can be selected in a list.
 */
package stark.common.basic.bean;

public class SelBean {
    protected boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
