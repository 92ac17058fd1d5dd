/*
 * Stand-in for utilcode's LogUtils: a logs its contents.
 */
package com.blankj.utilcode.util;

import android.util.Log;

import java.util.Arrays;

public final class LogUtils {
    public static void a(Object... contents) {
        Log.d("utilcode", Arrays.toString(contents));
    }
}
