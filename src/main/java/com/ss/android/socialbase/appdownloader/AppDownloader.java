/*
 * Turns an AppTaskBuilder into an engine DownloadTask and wraps the caller's listener. Each event
 * first refreshes the notification. On success or failure it then tells the builder's depend, and
 * on success it also asks the install handler, before passing the event on. The notifier and
 * handler are public fields read when each event fires, so they may be set after a download
 * starts; while either is null, its step is skipped.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.text.TextUtils;

import com.ss.android.downloadlib.impl.DownloadNotifier;
import com.ss.android.socialbase.appdownloader.handler.AppDownloadHandler;
import com.ss.android.socialbase.downloader.downloader.DownloadManager;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.listener.DownloadListener;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;

/**
 * Starts app downloads on the engine and handles their end: notification, install, depend.
 */
public final class AppDownloader {

    private static final AppDownloader instance = new AppDownloader();

    public static boolean initialized;
    public static boolean receiverRegistered;

    public AppDownloadHandler appDownloadHandler;
    public DownloadNotifier downloadNotifier;
    public Object extraHandler;
    public DownloadReceiver downloadReceiver;
    /** 1 while the app's main activity is up, 2 once it is destroyed, 0 before either. */
    public int mainActivityState;

    private AppDownloader() {
    }

    public static AppDownloader getInstance() {
        return instance;
    }

    public final void setMainActivityState(int state) {
        mainActivityState = state;
    }

    /**
     * Starts the download; returns its id, 0 when none started.
     */
    public final int addDownloadTask(final AppTaskBuilder builder) {
        // A missing builder, context or url starts nothing and gives 0, which handleStatusClick
        // treats as no download.
        if (builder == null || builder.context == null || TextUtils.isEmpty(builder.url)) {
            return 0;
        }
        // The listener captures this context and lives as long as the download, so it holds the
        // application context rather than an activity passed in.
        final Context context = builder.context.getApplicationContext();
        String savePath = !TextUtils.isEmpty(builder.savePath) ? builder.savePath : AppDownloadUtils.getDefaultSavePath(context);
        // The file name comes from builder.name or the url, while the notification title is
        // builder.name as given.
        DownloadTask task = DownloadManager.with(context).url(builder.url)
                .name(AppDownloadUtils.getFileName(builder.url, builder.name, builder.mimeType))
                .title(builder.name).savePath(savePath).mimeType(builder.mimeType).headers(builder.headers)
                .showNotification(builder.showNotification);
        final DownloadListener outer = builder.listener;
        task.listener(new DownloadListener() {
            @Override
            public void onStart(DownloadInfo info) {
                notify(info);
                if (outer != null) {
                    outer.onStart(info);
                }
            }

            @Override
            public void onProgress(DownloadInfo info) {
                notify(info);
                if (outer != null) {
                    outer.onProgress(info);
                }
            }

            @Override
            public void onPause(DownloadInfo info) {
                notify(info);
                if (outer != null) {
                    outer.onPause(info);
                }
            }

            @Override
            public void onCompleted(DownloadInfo info) {
                notify(info);
                if (builder.depend != null) {
                    // depend hears the end before the install handler and the caller's listener; a
                    // failure passes false.
                    builder.depend.onDownloadEnd(info, true);
                }
                if (appDownloadHandler != null) {
                    // autoInstall is always true for downloads made through
                    // AppDownloaderHelper.download, so the installer opens for those.
                    appDownloadHandler.onDownloadFinished(context, info, builder.autoInstall);
                }
                if (outer != null) {
                    outer.onCompleted(info);
                }
            }

            @Override
            public void onFailed(DownloadInfo info, BaseException e) {
                notify(info);
                if (builder.depend != null) {
                    builder.depend.onDownloadEnd(info, false);
                }
                if (outer != null) {
                    outer.onFailed(info, e);
                }
            }

            // A cancel does not refresh the notification.
            @Override
            public void onCanceled(DownloadInfo info) {
                if (outer != null) {
                    outer.onCanceled(info);
                }
            }

            private void notify(DownloadInfo info) {
                // The notification is refreshed on start, progress, pause, completion and failure,
                // but only when the builder asked for it and a notifier is set.
                if (builder.showNotification && downloadNotifier != null) {
                    downloadNotifier.notify(info, builder.name);
                }
            }
        });
        return task.download();
    }
}
