/*
 * Stand-in for utilcode's FileUtils under its short name: existence, lookup and delete.
 */
package com.blankj.utilcode.util;

import java.io.File;

public final class p {
    public static boolean n(String path) {
        File file = FileUtils.getFileByPath(path);
        return file != null && file.exists();
    }

    public static File h(String path) {
        return FileUtils.getFileByPath(path);
    }

    public static boolean e(String path) {
        return FileUtils.e(path);
    }
}
