/*
 * Stand-in for stark.common's FileP2pUtil: copies an app-private video into the public Movies
 * folder and returns the new file's Uri.
 */
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class FileP2pUtil {
    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        File dest = new File(dir, new File(path).getName());
        return FileUtils.copy(new File(path), dest) ? Uri.fromFile(dest) : null;
    }
}
