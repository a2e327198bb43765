package com.ss.android.download.api.model;

/**
 * How an ad's download runs: its type and mode, notification, install and network choices.
 */
public interface DownloadAdConfig {

    int type();

    int mode();

    boolean showNotification();

    boolean enableAutoInstall();

    boolean wifiOnly();

    boolean isEnableInstallTracking();

    boolean isUseDefaultDepend();

    /** Whether the same app may be downloaded by more than one task. */
    boolean isSupportMultipleDownload();
}
