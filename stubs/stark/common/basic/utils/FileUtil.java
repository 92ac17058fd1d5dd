/*
 * Stand-in for stark.common's FileUtil: a new file path under the app's files folder.
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {
    public static String generateFilePath(String dir, String ext) {
        File folder = new File(PathUtils.getInternalAppFilesPath() + dir);
        folder.mkdirs();
        return new File(folder, System.currentTimeMillis() + "_" + System.nanoTime() % 1000 + ext).getPath();
    }
}
