/*
 * Stand-in for utilcode's PathUtils: the app's internal files folder.
 */
package com.blankj.utilcode.util;

public final class PathUtils {
    public static String getInternalAppFilesPath() {
        return Utils.getApp().getFilesDir().getAbsolutePath();
    }
}
