/*
 * Builds scene and border lists: each call appends one SceneBorderBean for a drawable with its
 * selection flag.
 */
package flc.ast.activity;

import flc.ast.bean.SceneBorderBean;

import java.util.List;

public class SceneBorderCatalog {
    public static void add(int pic, boolean selected, List<SceneBorderBean> list) {
        list.add(new SceneBorderBean(pic, selected));
    }
}
