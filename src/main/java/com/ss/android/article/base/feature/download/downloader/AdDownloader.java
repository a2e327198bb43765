/*
 * Starts an ad app download through the shared download SDK and then reports the click on it, with
 * no status callback attached.
 */
package com.ss.android.article.base.feature.download.downloader;

import com.ss.android.common.app.AbsApplication;
import com.ss.android.download.api.model.DownloadAdConfig;
import com.ss.android.download.api.model.DownloadEventConfig;
import com.ss.android.download.api.model.DownloadInfo;
import com.ss.android.downloadlib.DownloadSdk;

/**
 * Starts an ad's app download without a progress view, as the video player's ad does.
 */
public final class AdDownloader {

    private static final AdDownloader instance = new AdDownloader();

    private AdDownloader() {
    }

    public static AdDownloader getInstance() {
        return instance;
    }

    public final void download(DownloadInfo info, int clickId, DownloadEventConfig eventConfig, DownloadAdConfig adConfig) {
        // A null info does nothing.
        if (info == null) {
            return;
        }
        DownloadSdk sdk = com.ss.android.article.base.feature.download.manager.AdDownloadManager.getInstance();
        // Start comes first with a null callback, then the action is sent for the same download
        // key with the given click id and configs.
        sdk.startDownload(AbsApplication.getAppContext(), clickId, null, info);
        sdk.action(info.getKey(), clickId, eventConfig, adConfig);
    }
}
