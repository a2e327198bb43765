package com.ss.android.monitor;

import android.os.SystemClock;

import com.bytedance.common.utility.Logger;

/**
 * Splash screen timing: mark() logs the time since the previous mark.
 */
public final class LaunchMonitor {
    private static long sLast = SystemClock.uptimeMillis();

    private LaunchMonitor() {
    }

    public static synchronized long mark() {
        long now = SystemClock.uptimeMillis();
        long elapsed = now - sLast;
        sLast = now;
        if (Logger.debug()) {
            Logger.d("LaunchMonitor", "+" + elapsed + "ms");
        }
        return elapsed;
    }
}
