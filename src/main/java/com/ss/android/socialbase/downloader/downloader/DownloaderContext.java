/*
 * Keeps one process-wide application context for the download engine. Calling init with null
 * leaves any earlier context in place, and getAppContext returns null before the first init.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

public final class DownloaderContext {

    private static Context appContext;

    private DownloaderContext() {
    }

    public static void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static Context getAppContext() {
        return appContext;
    }
}
