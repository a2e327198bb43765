package com.ss.android.downloadad.api.model;

import com.ss.android.download.api.model.DownloadAdConfig;

/**
 * How a download started from a web page runs: its link and download modes, whether the download
 * may ask for confirmation, and whether the same app may be downloaded more than once.
 */
public final class AdController implements DownloadAdConfig {
    public final int linkMode;
    public final int downloadMode;
    public final boolean enableDialog;
    public final boolean downloadFlag;

    private AdController(Builder builder) {
        linkMode = builder.linkMode;
        downloadMode = builder.downloadMode;
        enableDialog = builder.enableDialog;
        downloadFlag = builder.downloadFlag;
    }

    @Override
    public int type() {
        return linkMode;
    }

    @Override
    public int mode() {
        return downloadMode;
    }

    @Override
    public boolean showNotification() {
        return true;
    }

    @Override
    public boolean enableAutoInstall() {
        return true;
    }

    @Override
    public boolean wifiOnly() {
        return false;
    }

    @Override
    public boolean isEnableInstallTracking() {
        return true;
    }

    @Override
    public boolean isUseDefaultDepend() {
        return true;
    }

    @Override
    public boolean isSupportMultipleDownload() {
        return downloadFlag;
    }

    public static final class Builder {
        public int linkMode;
        public int downloadMode;
        public boolean enableDialog;
        public boolean downloadFlag;

        public AdController build() {
            return new AdController(this);
        }
    }
}
