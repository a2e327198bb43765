package com.ss.android.common.app;

/**
 * Told when the main screen comes to the foreground; nothing in this build asks when it did.
 */
public final class AppForegroundMonitor {
    private AppForegroundMonitor() {
    }

    public static void onActivityStart() {
    }
}
