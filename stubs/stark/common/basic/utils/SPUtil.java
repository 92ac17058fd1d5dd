/*
 * Stand-in for stark.common's SPUtil: reads the app's default shared preferences.
 */
package stark.common.basic.utils;

import android.content.Context;

public class SPUtil {
    public static boolean getBoolean(Context context, String key, boolean def) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getBoolean(key, def);
    }
}
