/*
 * Stand-in for utilcode's ToastUtils: showShort shows a string resource or a text; an instance
 * keeps a gravity and offsets for its own toast.
 */
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class ToastUtils {
    private int mGravity = -1;
    private int mXOffset;
    private int mYOffset;

    public static void showShort(int resId) {
        showShort(Utils.getApp().getString(resId));
    }

    public static void showShort(CharSequence text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }

    public final ToastUtils setGravity(int gravity, int xOffset, int yOffset) {
        mGravity = gravity;
        mXOffset = xOffset;
        mYOffset = yOffset;
        return this;
    }

    public final void show(int resId) {
        Toast toast = Toast.makeText(Utils.getApp(), resId, Toast.LENGTH_SHORT);
        if (mGravity != -1) toast.setGravity(mGravity, mXOffset, mYOffset);
        toast.show();
    }
}
