package com.ss.android.download.api.model;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * A download's state as status callbacks see it. Status 1 is pending, 2 running, 4 paused,
 * 8 finished, 16 failed and 32 installed; 0 when there is none.
 */
public class DownloadModel {

    public int id;
    public int status;
    public String url;
    public String filePath;
    public long currentBytes;
    public long totalBytes;

    /**
     * Copies the engine's state of the download.
     */
    public final void update(DownloadInfo info) {
        if (info == null) {
            return;
        }
        id = info.getId();
        url = info.getUrl();
        filePath = info.getTargetFilePath();
        currentBytes = info.getCurBytes();
        totalBytes = info.totalBytes;
        switch (info.getStatus()) {
            case DownloadInfo.STATUS_PENDING:
                status = 1;
                break;
            case DownloadInfo.STATUS_RUNNING:
                status = 2;
                break;
            case DownloadInfo.STATUS_PAUSED:
                status = 4;
                break;
            case DownloadInfo.STATUS_FINISHED:
                status = 8;
                break;
            case DownloadInfo.STATUS_FAILED:
                status = 16;
                break;
            default:
                status = 0;
                break;
        }
    }
}
