/*
 * Stand-in for stark.common's online API manager. Body segmentation is a network service that is
 * not rebuilt here: this plain stand-in answers at once with a copy of the input picture.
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
        Bitmap result = bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, false);
        callback.onResult(result != null, null, result);
    }
}
