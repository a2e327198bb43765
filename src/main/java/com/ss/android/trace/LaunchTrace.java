package com.ss.android.trace;

import android.os.SystemClock;

import com.bytedance.common.utility.Logger;

/**
 * Application start timing: mark() logs the time since the previous mark.
 */
public final class LaunchTrace {
    private static long sLast = SystemClock.uptimeMillis();

    private LaunchTrace() {
    }

    public static synchronized long mark() {
        long now = SystemClock.uptimeMillis();
        long elapsed = now - sLast;
        sLast = now;
        if (Logger.debug()) {
            Logger.d("LaunchTrace", "+" + elapsed + "ms");
        }
        return elapsed;
    }
}
