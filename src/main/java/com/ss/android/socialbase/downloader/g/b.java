package com.ss.android.socialbase.downloader.g;

/**
 * Log helpers of the download engine.
 */
public final class b {

    private b() {
    }

    /**
     * The log tag for a downloader component.
     */
    public static String d(String tag) {
        return "Downloader-" + tag;
    }
}
