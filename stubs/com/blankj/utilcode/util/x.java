/*
 * Stand-in for utilcode's PathUtils under its short name: the app's internal files folder.
 */
package com.blankj.utilcode.util;

public final class x {
    public static String c() {
        return Utils.getApp().getFilesDir().getAbsolutePath();
    }
}
