package com.ss.android.common.app;

import android.os.SystemClock;

/**
 * When the main screen last came to the foreground (elapsed realtime, 0 before the first time).
 */
public final class AppForegroundMonitor {
    public static volatile long lastActivityStartTime;

    private AppForegroundMonitor() {
    }

    public static void onActivityStart() {
        lastActivityStartTime = SystemClock.elapsedRealtime();
    }
}
