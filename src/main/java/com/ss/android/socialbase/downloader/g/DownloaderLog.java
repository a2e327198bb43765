package com.ss.android.socialbase.downloader.g;

/**
 * Log helpers of the download engine.
 */
public final class DownloaderLog {

    private DownloaderLog() {
    }

    /**
     * The log tag for a downloader component.
     */
    public static String tagFor(String tag) {
        return "Downloader-" + tag;
    }
}
