/*
 * Gates android.util.Log calls behind one static threshold, sLevel, which is compared with the Log
 * priority constants (VERBOSE is lowest, ERROR highest). A message passes when its priority is at
 * or above the threshold. The one-argument variants log under the tag "Logger". The same threshold
 * decides the debug mode in which alertErrorInfo and throwException throw instead of logging.
 */
package com.bytedance.common.utility;

import android.util.Log;

public class Logger {
    /**
     * Starts at WARN, so only w and e output appears and debug() is false until setLogLevel lowers
     * it.
     */
    private static int sLevel = Log.WARN;

    public static void setLogLevel(int level) {
        sLevel = level;
    }

    public static boolean debug() {
        return sLevel <= Log.DEBUG;
    }

    public static void v(String tag, String msg) {
        if (sLevel <= Log.VERBOSE) {
            // String.valueOf turns a null message into the text "null" before it reaches Log.
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void d(String msg) {
        d("Logger", msg);
    }

    public static void d(String tag, String msg) {
        if (sLevel <= Log.DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg, Throwable t) {
        if (sLevel <= Log.DEBUG) {
            Log.d(tag, String.valueOf(msg), t);
        }
    }

    public static void i(String msg) {
        i("Logger", msg);
    }

    public static void i(String tag, String msg) {
        if (sLevel <= Log.INFO) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(String msg) {
        w("Logger", msg);
    }

    public static void w(String tag, String msg) {
        if (sLevel <= Log.WARN) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e("Logger", msg);
    }

    public static void e(String tag, String msg) {
        if (sLevel <= Log.ERROR) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg, Throwable t) {
        if (sLevel <= Log.ERROR) {
            Log.e(tag, String.valueOf(msg), t);
        }
    }

    /**
     * Reports a state that must not happen: a debug build fails at once, a release build logs it.
     */
    public static void alertErrorInfo(String msg) {
        if (debug()) {
            throw new IllegalStateException(msg);
        }
        // Calls Log directly, so this line is written even when sLevel is set above ERROR.
        Log.e("Logger", String.valueOf(msg));
    }

    public static void throwException(Throwable t) {
        if (debug()) {
            // A RuntimeException is rethrown as it is; any other Throwable is wrapped in a
            // RuntimeException.
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
        Log.w("Logger", "exception", t);
    }
}
