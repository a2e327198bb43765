package com.ss.android.timing;

import android.os.SystemClock;

import com.bytedance.common.utility.Logger;

/**
 * Start-up timing: mark() logs the time since the previous mark of the process; a timer made by
 * create() logs each lap() since its start().
 */
public final class DBTimer {
    private static final String TAG = "DBTimer";
    private static long sLastMark = SystemClock.uptimeMillis();
    private long mStart;
    private long mLast;

    private DBTimer() {
    }

    public static DBTimer create() {
        return new DBTimer();
    }

    public static synchronized long mark() {
        long now = SystemClock.uptimeMillis();
        long elapsed = now - sLastMark;
        sLastMark = now;
        if (Logger.debug()) {
            Logger.d(TAG, "mark +" + elapsed + "ms");
        }
        return elapsed;
    }

    public void start() {
        mStart = SystemClock.uptimeMillis();
        mLast = mStart;
    }

    public long lap() {
        long now = SystemClock.uptimeMillis();
        long elapsed = now - mLast;
        mLast = now;
        if (Logger.debug()) {
            Logger.d(TAG, "lap +" + elapsed + "ms, total " + (now - mStart) + "ms");
        }
        return elapsed;
    }
}
