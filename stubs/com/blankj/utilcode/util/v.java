/*
 * Stand-in for utilcode's LogUtils under its short name.
 */
package com.blankj.utilcode.util;

import android.util.Log;

import java.util.Arrays;

public final class v {
    public static void a(Object... contents) {
        Log.d("utilcode", Arrays.toString(contents));
    }
}
