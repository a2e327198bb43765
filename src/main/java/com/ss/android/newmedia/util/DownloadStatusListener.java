/*
 * A download listener that acts only on completion. When it was built with autoInstall, the file
 * at the download's target path is handed to AppDownloadUtils.installApk. The start, progress,
 * pause, failure and cancel callbacks do nothing.
 */
package com.ss.android.newmedia.util;

import android.content.Context;

import com.ss.android.socialbase.appdownloader.AppDownloadUtils;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.listener.DownloadListener;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Installs a finished package download when the download asked for it.
 */
final class DownloadStatusListener implements DownloadListener {
    private final boolean autoInstall;
    private final Context context;

    DownloadStatusListener(boolean autoInstall, Context context) {
        this.autoInstall = autoInstall;
        // The application context is kept when there is one, so the listener does not hold on to
        // an activity for as long as the download runs.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void onStart(DownloadInfo info) {
    }

    @Override
    public void onProgress(DownloadInfo info) {
    }

    @Override
    public void onPause(DownloadInfo info) {
    }

    @Override
    public void onCompleted(DownloadInfo info) {
        if (autoInstall && info != null) {
            AppDownloadUtils.installApk(context, info.getTargetFilePath());
        }
    }

    @Override
    public void onFailed(DownloadInfo info, BaseException e) {
    }

    @Override
    public void onCanceled(DownloadInfo info) {
    }
}
