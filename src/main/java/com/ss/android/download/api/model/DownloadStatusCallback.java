/*
 * The life of one ad's download: idle, a start with its request, progress and pause with a
 * percent, then failure, finish or install.
 */
package com.ss.android.download.api.model;

/**
 * Told how one ad's download goes.
 */
public interface DownloadStatusCallback {

    void onIdle();

    void onDownloadStart(DownloadInfo info);

    void onDownloadActive(DownloadModel model, int percent);

    void onDownloadPaused(DownloadModel model, int percent);

    void onDownloadFailed(DownloadModel model);

    void onInstalled(DownloadModel model);

    void onDownloadFinished(DownloadModel model);
}
