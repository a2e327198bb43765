/*
 * Carries ad download settings behind DownloadAdConfig: callers fill a Builder's public fields and
 * call build, which copies them into a new AdConfig, or set fields on a no-argument instance.
 * Getters return stored values, while install tracking and default-depend are fixed at true.
 */
package com.ss.android.downloadad.api.settings;

import com.ss.android.download.api.model.DownloadAdConfig;

/**
 * Ad download config
 */

public final class AdConfig implements DownloadAdConfig {
    public int type;
    /**
     * Private, unlike the other fields, so only Builder can set it; a no-argument instance keeps
     * mode 0.
     */
    private int   mode;
    public boolean showNotification;
    public boolean enableAutoInstall;
    public boolean wifiOnly;
    public boolean supportMultipleDownload;

    /**
     * Leaves every int at 0 and every boolean false.
     */
    public AdConfig() {
    }

    private AdConfig(final Builder builder) {
        this.type = builder.type;
        this.mode = builder.mode;
        this.showNotification = builder.showNotification;
        this.enableAutoInstall = builder.enableAutoInstall;
        this.wifiOnly = builder.wifiOnly;
        this.supportMultipleDownload = builder.supportMultipleDownload;
    }

    @Override
    public final int type() {
        return type;
    }

    @Override
    public final int mode() {
        return mode;
    }

    @Override
    public final boolean showNotification() {
        return showNotification;
    }

    @Override
    public final boolean enableAutoInstall() {
        return enableAutoInstall;
    }

    @Override
    public final boolean wifiOnly() {
        return wifiOnly;
    }

    /**
     * Installs of ad downloads are always reported.
     */
    @Override
    public final boolean isEnableInstallTracking() {
        return true;
    }

    @Override
    public final boolean isUseDefaultDepend() {
        // Fixed at true; no field affects it.
        return true;
    }

    @Override
    public final boolean isSupportMultipleDownload() {
        return supportMultipleDownload;
    }

    public static final class Builder {
        public int type;
        public int mode;
        public boolean showNotification;
        public boolean enableAutoInstall;
        public boolean wifiOnly;
        public boolean supportMultipleDownload;

        /**
         * Copies the Builder's current values, so later Builder changes leave earlier configs
         * unchanged.
         */
        public final AdConfig build() {
            return new AdConfig(this);
        }
    }

}
