/*
 * A single shared switch for download notifications, on until it is changed. Only classes in this
 * package can set it, and the volatile field makes a change visible to other threads.
 */
package com.ss.android.socialbase.downloader.notification;

/**
 * Whether download notifications are shown, as the "misc_config" settings say.
 */
public final class DownloadNotificationManager {

    private static final DownloadNotificationManager instance = new DownloadNotificationManager();

    private volatile boolean enabled = true;

    private DownloadNotificationManager() {
    }

    public static DownloadNotificationManager getInstance() {
        return instance;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
