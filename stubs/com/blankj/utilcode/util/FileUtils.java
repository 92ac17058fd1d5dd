/*
 * Stand-in for utilcode's FileUtils: file lookup, existence, copy and recursive delete.
 */
package com.blankj.utilcode.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileUtils {
    public static File getFileByPath(String path) {
        return path == null || path.trim().isEmpty() ? null : new File(path);
    }

    public static boolean isFileExists(String path) {
        File file = getFileByPath(path);
        return file != null && file.exists();
    }

    public static boolean copy(File src, File dest) {
        try {
            dest.getParentFile().mkdirs();
            Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Deletes a file or a folder with all it holds. */
    public static boolean delete(String path) {
        File file = getFileByPath(path);
        // A null or blank path gives true here, unlike utilcode, which returns false for it.
        if (file == null || !file.exists()) return true;
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child.getPath());
        return file.delete();
    }
}
