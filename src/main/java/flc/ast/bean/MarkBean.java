/*
 * One watermark: its drawable and whether it is chosen.
 */
package flc.ast.bean;

public class MarkBean {
    public int image;
    public boolean selected;

    public MarkBean(int image, boolean selected) {
        this.image = image;
        this.selected = selected;
    }
}
