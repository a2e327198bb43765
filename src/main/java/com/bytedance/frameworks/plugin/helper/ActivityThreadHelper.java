package com.bytedance.frameworks.plugin.helper;

/**
 * The process's android.app.ActivityThread, found by reflection; null where it cannot be had.
 */
public class ActivityThreadHelper {
    private static Object sActivityThread;

    public static synchronized Object currentActivityThread() {
        if (sActivityThread == null) {
            try {
                Class<?> clazz = Class.forName("android.app.ActivityThread");
                sActivityThread = clazz.getMethod("currentActivityThread").invoke(null);
            } catch (Throwable ignored) {
            }
        }
        return sActivityThread;
    }
}
