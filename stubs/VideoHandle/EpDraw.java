/*
 * Stand-in for the ffmpeg editor's picture overlay: picture path, place and size.
 */
package VideoHandle;

public class EpDraw {
    final String picturePath;

    public EpDraw(String picturePath, int x, int y, float width, float height, boolean animated) {
        this.picturePath = picturePath;
    }

    public void setRotate(int rotate) {
    }
}
