package com.ss.android.article.base.feature.download.common;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Told the state of a download by url, as AsyncDownloadTask finds it.
 */
public interface DownloadStatusListener {

    void onIdle();

    void onDownloadActive(DownloadInfo info);

    void onDownloadPaused(DownloadInfo info);

    void onDownloadFailed(DownloadInfo info);

    void onInstalled(DownloadInfo info);

    void onDownloadFinished(DownloadInfo info);
}
