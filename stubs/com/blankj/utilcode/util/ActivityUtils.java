/*
 * Stand-in for utilcode's ActivityUtils: finishes the live activities of a
 * class, found through ActivityThread's activity records.
 */
package com.blankj.utilcode.util;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.Map;

public final class ActivityUtils {
    public static void finishActivity(Class<? extends Activity> cls) {
        try {
            Class<?> thread = Class.forName("android.app.ActivityThread");
            Object current = thread.getMethod("currentActivityThread").invoke(null);
            Field records = thread.getDeclaredField("mActivities");
            records.setAccessible(true);
            for (Object record : ((Map<?, ?>) records.get(current)).values()) {
                Field field = record.getClass().getDeclaredField("activity");
                field.setAccessible(true);
                Activity activity = (Activity) field.get(record);
                if (activity != null && activity.getClass() == cls) activity.finish();
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // No activity records to read: nothing to finish.
        }
    }
}
