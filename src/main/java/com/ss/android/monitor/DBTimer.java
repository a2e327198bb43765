/*
 * Measures the time between successive stop() calls through one shared static timestamp, and logs
 * each interval when Logger.debug() is true.
 */
package com.ss.android.monitor;

import android.os.SystemClock;

import com.bytedance.common.utility.Logger;

/**
 * Feed binding timing: stop() logs the time since the previous stop.
 */
public final class DBTimer {
    private static final String TAG = "FeedTimer";
    public static final DBTimer INSTANCE = new DBTimer();
    /**
     * This is set at class load, so the first stop() measures from then.
     */
    private static long sLast = SystemClock.uptimeMillis();

    private DBTimer() {
    }

    public static synchronized long stop() {
        long now = SystemClock.uptimeMillis();
        long elapsed = now - sLast;
        sLast = now;
        if (Logger.debug()) {
            Logger.d(TAG, "+" + elapsed + "ms");
        }
        return elapsed;
    }
}
