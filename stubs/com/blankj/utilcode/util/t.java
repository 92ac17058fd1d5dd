/*
 * Stand-in for utilcode's ImageUtils under its short name: decodes a picture file.
 */
package com.blankj.utilcode.util;

import android.graphics.Bitmap;

public final class t {
    public static Bitmap e(String path) {
        return ImageUtils.getBitmap(path);
    }
}
