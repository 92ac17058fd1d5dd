/*
 * One camera filter: its name, the "#RRGGBB" colour it tints with, and whether it is chosen.
 */
package flc.ast.bean;

public class CameraFilterBean {
    public String name;
    public String color;
    public boolean selected;

    public CameraFilterBean(String name, String color, boolean selected) {
        this.name = name;
        this.color = color;
        this.selected = selected;
    }
}
