package com.ss.android.perf;

import android.os.SystemClock;

import com.bytedance.common.utility.Logger;

/**
 * App data start-up timing: trace() logs the time since the previous trace.
 */
public final class LaunchTracer {
    private static long sLast = SystemClock.uptimeMillis();

    private LaunchTracer() {
    }

    public static synchronized long trace() {
        long now = SystemClock.uptimeMillis();
        long elapsed = now - sLast;
        sLast = now;
        if (Logger.debug()) {
            Logger.d("LaunchTracer", "+" + elapsed + "ms");
        }
        return elapsed;
    }
}
