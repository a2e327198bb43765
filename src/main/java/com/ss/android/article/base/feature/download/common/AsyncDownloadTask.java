/*
 * Runs the lookup in doInBackground, then maps the found status to one listener call in
 * onPostExecute on the main thread.
 */
package com.ss.android.article.base.feature.download.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;

import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.util.ToolUtils;
import com.ss.android.socialbase.appdownloader.AppDownloaderHelper;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Looks up the download of a url off the main thread and tells the listener its state; a finished
 * download whose app is already on the device is told as installed.
 */
public final class AsyncDownloadTask extends AsyncTask<Void, Void, DownloadInfo> {

    private final DownloadStatusListener listener;
    private final String url;
    /**
     * Written on the background thread and read in onPostExecute; AsyncTask makes that write
     * visible.
     */
    private boolean isInstalled;

    public AsyncDownloadTask(DownloadStatusListener listener, String url) {
        this.listener = listener;
        this.url = url;
    }

    @Override
    protected final DownloadInfo doInBackground(Void... voids) {
        Context context = AbsApplication.getAppContext();
        DownloadInfo info = AppDownloaderHelper.getDownloadInfo(context, url);
        if (info != null && info.getStatus() == DownloadInfo.STATUS_FINISHED) {
            // Reads the package name from the finished file itself; an unreadable archive gives
            // null and counts as not installed.
            PackageInfo apk = context.getPackageManager().getPackageArchiveInfo(info.getTargetFilePath(), 0);
            isInstalled = apk != null && ToolUtils.isInstalledApp(context, apk.packageName);
        }
        return info;
    }

    @Override
    protected final void onPostExecute(DownloadInfo info) {
        // With no listener, the result is dropped.
        if (listener == null) {
            return;
        }
        // No download for the url reads as idle, as does any status not listed below.
        if (info == null) {
            listener.onIdle();
            return;
        }
        switch (info.getStatus()) {
            case DownloadInfo.STATUS_PENDING:
            case DownloadInfo.STATUS_RUNNING:
                listener.onDownloadActive(info);
                break;
            case DownloadInfo.STATUS_PAUSED:
                listener.onDownloadPaused(info);
                break;
            case DownloadInfo.STATUS_FAILED:
                listener.onDownloadFailed(info);
                break;
            case DownloadInfo.STATUS_FINISHED:
                if (isInstalled) {
                    listener.onInstalled(info);
                } else {
                    listener.onDownloadFinished(info);
                }
                break;
            default:
                listener.onIdle();
                break;
        }
    }
}
