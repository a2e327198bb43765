package com.ss.android.article.base.feature.download.downloader;

import com.ss.android.article.base.feature.download.helper.LandingPageHelper;
import com.ss.android.downloadlib.DownloadSdk;

/**
 * The browser's download button: an app ad's download, else a download of its landing page.
 */
public final class AdDownloadManager {

    private AdDownloadManager() {
    }

    public static DownloadSdk getAppAdDownloader() {
        return com.ss.android.article.base.feature.download.manager.AdDownloadManager.getInstance();
    }

    public static LandingPageHelper getWebDownloader() {
        return com.ss.android.article.base.feature.download.helper.AdDownloadManager.getLandingPageHelper();
    }
}
