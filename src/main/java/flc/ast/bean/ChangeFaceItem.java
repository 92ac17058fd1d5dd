/*
 * One face-change entry on the home list: a drawable and its name.
 */
package flc.ast.bean;

public class ChangeFaceItem {
    public int image;
    public String text;

    public ChangeFaceItem(int image, String text) {
        this.image = image;
        this.text = text;
    }
}
