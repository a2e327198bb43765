package com.ss.android.perf;

import android.os.SystemClock;

import com.bytedance.common.utility.Logger;

/**
 * Timing of database and UI work: start() or reset() begins a measure, lap() and tick() log the
 * time since the previous step, mark() the time since the previous mark.
 */
public final class DBTimer {
    private static final String TAG = "PerfTimer";
    public static final DBTimer INSTANCE = new DBTimer();
    private static long sStart;
    private static long sLast;

    private DBTimer() {
    }

    public static synchronized void reset() {
        sStart = 0;
        sLast = 0;
    }

    public static synchronized void start() {
        sStart = SystemClock.uptimeMillis();
        sLast = sStart;
    }

    public static synchronized long lap() {
        long now = SystemClock.uptimeMillis();
        if (sLast == 0) {
            sStart = now;
            sLast = now;
        }
        long elapsed = now - sLast;
        sLast = now;
        if (Logger.debug()) {
            Logger.d(TAG, "+" + elapsed + "ms, total " + (now - sStart) + "ms");
        }
        return elapsed;
    }

    public static long tick() {
        return lap();
    }

    public static long mark() {
        return lap();
    }
}
