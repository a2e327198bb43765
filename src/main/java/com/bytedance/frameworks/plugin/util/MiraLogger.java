/*
 * Writes log lines under one tag. Debug lines appear only while setDebug(true) is in effect, and
 * error lines always appear. A null message prints as "null".
 */
package com.bytedance.frameworks.plugin.util;

import android.util.Log;

public class MiraLogger {
    private static final String TAG = "Mira";
    private static volatile boolean sDebug;

    public static boolean isDebug() {
        return sDebug;
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static void d(String msg) {
        if (sDebug) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg, Throwable t) {
        Log.e(TAG, String.valueOf(msg), t);
    }
}
