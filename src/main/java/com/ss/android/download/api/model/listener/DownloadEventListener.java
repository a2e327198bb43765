package com.ss.android.download.api.model.listener;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Told of every app download, whichever ad started it.
 */
public interface DownloadEventListener {

    void onDownloadStart(DownloadInfo info, String url);

    void onDownloadFailed(DownloadInfo info);

    void onDownloadCanceled(DownloadInfo info);
}
