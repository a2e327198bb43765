package com.ss.android.newmedia.util;

import android.os.SystemClock;

/**
 * Marks that the current start came from a link (scheme) rather than the launcher.
 */
public final class SchemaLaunchHelper {
    static volatile long sLastLaunchByUriTime;

    private SchemaLaunchHelper() {
    }

    public static void onLaunchByUri() {
        sLastLaunchByUriTime = SystemClock.elapsedRealtime();
    }
}
