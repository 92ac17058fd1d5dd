/*
 * Stand-in for cameraview's bitmap callback.
 */
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;

public interface a {
    void a(Bitmap bitmap);
}
