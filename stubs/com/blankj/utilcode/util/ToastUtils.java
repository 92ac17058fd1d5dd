/*
 * Stand-in for utilcode's ToastUtils: c shows a string resource, d a text; an instance keeps a
 * gravity (a) and offsets (b, c) for its own toast.
 */
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class ToastUtils {
    public int a = -1;
    public int b;
    public int c;

    public static void c(int resId) {
        d(Utils.getApp().getString(resId));
    }

    public static void d(CharSequence text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }

    public void a(int resId) {
        Toast toast = Toast.makeText(Utils.getApp(), resId, Toast.LENGTH_SHORT);
        if (a != -1) toast.setGravity(a, b, c);
        toast.show();
    }
}
