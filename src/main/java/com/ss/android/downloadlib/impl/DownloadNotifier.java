package com.ss.android.downloadlib.impl;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationManager;

/**
 * Shows a download's progress and end in the notification bar.
 */
public final class DownloadNotifier {

    private static final String CHANNEL = "app_download";

    private final Context context;

    public DownloadNotifier(Context context) {
        this.context = context.getApplicationContext();
    }

    public final void notify(DownloadInfo info, String title) {
        if (info == null || !DownloadNotificationManager.getInstance().isEnabled()) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(title != null ? title : info.getName())
                .setOnlyAlertOnce(true);
        switch (info.getStatus()) {
            case DownloadInfo.STATUS_FINISHED:
                builder.setSmallIcon(android.R.drawable.stat_sys_download_done).setAutoCancel(true);
                break;
            case DownloadInfo.STATUS_FAILED:
                builder.setSmallIcon(android.R.drawable.stat_notify_error).setAutoCancel(true);
                break;
            default:
                int percent = info.totalBytes > 0 ? (int) (info.getCurBytes() * 100L / info.totalBytes) : 0;
                builder.setProgress(100, percent, info.totalBytes <= 0).setOngoing(info.getStatus() == DownloadInfo.STATUS_RUNNING);
                break;
        }
        manager.notify(info.getId(), builder.build());
    }
}
