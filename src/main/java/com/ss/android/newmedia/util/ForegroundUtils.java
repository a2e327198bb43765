package com.ss.android.newmedia.util;

import android.os.SystemClock;

/**
 * Decisions taken when the app comes back to the foreground.
 */
public final class ForegroundUtils {
    private static final long LINK_LAUNCH_WINDOW_MS = 5000L;

    private ForegroundUtils() {
    }

    /**
     * No splash ad when a link just brought the app forward: the user goes straight to the
     * linked page.
     */
    public static boolean shouldShowSplashAd() {
        long launchByUri = SchemaLaunchHelper.sLastLaunchByUriTime;
        return launchByUri == 0 || SystemClock.elapsedRealtime() - launchByUri > LINK_LAUNCH_WINDOW_MS;
    }
}
