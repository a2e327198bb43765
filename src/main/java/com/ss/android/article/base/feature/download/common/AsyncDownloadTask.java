package com.ss.android.article.base.feature.download.common;

import android.os.AsyncTask;

import com.ss.android.common.app.AbsApplication;
import com.ss.android.socialbase.appdownloader.AppDownloaderHelper;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Looks up the download of a url off the main thread and tells the listener its state.
 */
public final class AsyncDownloadTask extends AsyncTask<Void, Void, DownloadInfo> {

    private final DownloadStatusListener listener;
    private final String url;

    public AsyncDownloadTask(DownloadStatusListener listener, String url) {
        this.listener = listener;
        this.url = url;
    }

    @Override
    protected final DownloadInfo doInBackground(Void... voids) {
        return AppDownloaderHelper.getDownloadInfo(AbsApplication.getAppContext(), url);
    }

    @Override
    protected final void onPostExecute(DownloadInfo info) {
        if (listener == null) {
            return;
        }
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
                listener.onDownloadFinished(info);
                break;
            default:
                listener.onIdle();
                break;
        }
    }
}
