/*
 * Stand-in for cameraview's picture result: the JPEG bytes of a picture and its size; toBitmap
 * decodes it to a bitmap that fits within the given width and height.
 */
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.otaliastudios.cameraview.size.Size;

public class PictureResult {
    private final Size mSize;
    private final byte[] mJpeg;

    PictureResult(byte[] jpeg, Size size) {
        mJpeg = jpeg;
        mSize = size;
    }

    public Size getSize() {
        return mSize;
    }

    public void toBitmap(int maxWidth, int maxHeight, BitmapCallback callback) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(mJpeg, 0, mJpeg.length);
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        callback.onBitmapReady(bitmap);
    }
}
