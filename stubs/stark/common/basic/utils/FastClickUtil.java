/*
 * Stand-in for stark.common's FastClickUtil: a click within 500 ms of the last one is fast.
 */
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static long sLast = -1000;

    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        boolean fast = now - sLast < 500;
        sLast = now;
        return fast;
    }
}
