package com.ss.android.socialbase.appdownloader;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public final class DownloadStatusUtils {

    private DownloadStatusUtils() {
    }

    /**
     * Sorts an engine status: 1 for a download under way, 2 paused, 3 ended (idle, failed or
     * finished).
     */
    public static int convertStatus(int status) {
        switch (status) {
            case DownloadInfo.STATUS_PENDING:
            case DownloadInfo.STATUS_RUNNING:
                return 1;
            case DownloadInfo.STATUS_PAUSED:
                return 2;
            default:
                return 3;
        }
    }
}
