/*
 * Maps a download's engine status to the action its button takes. It also starts app-requested
 * downloads through AppDownloader, with install on completion.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.downloader.DownloadManager;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Download lookups and the actions a click on a download button takes.
 */
public final class AppDownloaderHelper {

    private static final AppDownloaderHelper instance = new AppDownloaderHelper();

    private AppDownloaderHelper() {
    }

    public static AppDownloaderHelper getInstance() {
        return instance;
    }

    public static DownloadInfo getDownloadInfo(Context context, String url) {
        // Gives null for a missing context or an empty url without touching the manager.
        if (context == null || TextUtils.isEmpty(url)) {
            return null;
        }
        return DownloadManager.getInstance(context).getDownloadInfo(url);
    }

    /**
     * A click on a download: pauses one under way, resumes one paused or failed, and installs a
     * finished apk.
     */
    public static void handleStatusClick(Context context, int id, int status) {
        // Id 0 is what AppDownloader returns when nothing started, so it is ignored.
        if (context == null || id == 0) {
            return;
        }
        DownloadManager manager = DownloadManager.getInstance(context);
        // Example: a RUNNING download is paused, and the next click sees PAUSED and resumes it.
        // IDLE and any other status do nothing.
        switch (status) {
            case DownloadInfo.STATUS_PENDING:
            case DownloadInfo.STATUS_RUNNING:
                manager.pause(id);
                break;
            case DownloadInfo.STATUS_PAUSED:
            case DownloadInfo.STATUS_FAILED:
                manager.resume(context, id);
                break;
            case DownloadInfo.STATUS_FINISHED:
                DownloadInfo info = manager.getDownloadInfo(id);
                if (info != null) {
                    // installApk gives false when the file is gone, so a finished download whose
                    // apk was removed does nothing here.
                    AppDownloadUtils.installApk(context, info.getTargetFilePath());
                }
                break;
            default:
                break;
        }
    }

    public final void toggleDownload(Context context, int id, int status) {
        handleStatusClick(context, id, status);
    }

    public final int download(AppDownloadTask task) {
        AppTaskBuilder builder = new AppTaskBuilder(task.context, task.url);
        builder.name = task.name;
        builder.mimeType = task.mimeType;
        builder.headers = task.headers;
        builder.showNotification = task.needNotify;
        // Downloads started here always open the installer on completion; needNotifyComplete and
        // needConfirm are not carried over.
        builder.autoInstall = true;
        return AppDownloader.getInstance().addDownloadTask(builder);
    }
}
