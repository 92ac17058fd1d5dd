/*
 * Stand-in for utilcode's TimeUtils under its short name.
 */
package com.blankj.utilcode.util;

public final class j0 {
    public static String d(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }
}
