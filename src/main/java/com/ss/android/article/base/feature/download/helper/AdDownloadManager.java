package com.ss.android.article.base.feature.download.helper;

import com.ss.android.downloadlib.DownloadSdk;

/**
 * The download helpers of the in-app browser: an app ad's own download, and downloads its
 * landing page starts.
 */
public final class AdDownloadManager {

    private static final LandingPageHelper landingPageHelper = new LandingPageHelper();

    private AdDownloadManager() {
    }

    public static DownloadSdk getAppAdHelper() {
        return com.ss.android.article.base.feature.download.manager.AdDownloadManager.getInstance();
    }

    public static LandingPageHelper getLandingPageHelper() {
        return landingPageHelper;
    }
}
