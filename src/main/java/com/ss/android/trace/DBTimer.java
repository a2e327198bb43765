package com.ss.android.trace;

import android.os.SystemClock;

import com.bytedance.common.utility.Logger;

/**
 * Main screen timing: record() logs the time since the previous record.
 */
public final class DBTimer {
    private static final String TAG = "MainTrace";
    private static long sLast = SystemClock.uptimeMillis();

    private DBTimer() {
    }

    public static synchronized long record() {
        long now = SystemClock.uptimeMillis();
        long elapsed = now - sLast;
        sLast = now;
        if (Logger.debug()) {
            Logger.d(TAG, "+" + elapsed + "ms");
        }
        return elapsed;
    }
}
