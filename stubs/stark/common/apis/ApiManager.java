/*
 * Stand-in for stark.common's online API manager. Body segmentation is a network service that is
 * not rebuilt here: this plain stand-in cuts the figure out in a small way, making the pixels close
 * to the photo's background colour (the colour most of its corners share) transparent, and answers
 * at once; a photo with nothing left after the cut fails with no result.
 */
package stark.common.apis;

import android.graphics.Bitmap;

import stark.common.base.a;

public class ApiManager {
    private static final ApiManager HUMAN = new ApiManager();

    public static ApiManager humanApi() {
        return HUMAN;
    }

    @SuppressWarnings("unchecked")
    public void hmBodySegBmp(Object owner, Bitmap bitmap, a callback) {
        Bitmap result = bitmap == null ? null : cutOut(bitmap);
        callback.onResult(result != null, null, result);
    }

    private static Bitmap cutOut(Bitmap photo) {
        int width = photo.getWidth();
        int height = photo.getHeight();
        int[] pixels = new int[width * height];
        photo.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] corners = {pixels[0], pixels[width - 1], pixels[(height - 1) * width], pixels[height * width - 1]};
        int background = corners[0];
        int most = 0;
        for (int corner : corners) {
            int shared = 0;
            for (int other : corners) shared += near(corner, other) ? 1 : 0;
            if (shared > most) {
                most = shared;
                background = corner;
            }
        }
        boolean left = false;
        for (int i = 0; i < pixels.length; i++) {
            if (near(pixels[i], background)) pixels[i] = 0;
            else left = true;
        }
        if (!left) return null;
        Bitmap figure = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        figure.setPixels(pixels, 0, width, 0, 0, width, height);
        return figure;
    }

    private static boolean near(int color, int other) {
        int distance = 0;
        for (int shift = 0; shift <= 16; shift += 8) distance += Math.abs(((color >> shift) & 0xFF) - ((other >> shift) & 0xFF));
        return distance < 60;
    }
}
