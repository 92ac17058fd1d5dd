/*
 * The home list's scene and border grid: the same SceneBorderBean rows as SceneAdapter.
 */
package flc.ast.adapter;

public class HomeAdapter extends SceneAdapter {
}
