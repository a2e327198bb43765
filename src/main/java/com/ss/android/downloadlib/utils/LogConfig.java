/*
 * Logging counts as enabled while the level, fixed at 2 here, is at most 3.
 */
package com.ss.android.downloadlib.utils;

public final class LogConfig {
    private static int logLevel = 2;

    public static boolean isLogEnabled() {
        return logLevel <= 3;
    }
}
