/*
 * Stand-in for cameraview's picture result: the JPEG bytes of a picture and its size b; a decodes
 * it to a bitmap that fits within the given width and height.
 */
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.otaliastudios.cameraview.size.b;

public class p {
    public final b b;
    private final byte[] mJpeg;

    public p(byte[] jpeg, b size) {
        mJpeg = jpeg;
        b = size;
    }

    public void a(int maxWidth, int maxHeight, a callback) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(mJpeg, 0, mJpeg.length);
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        callback.a(bitmap);
    }
}
