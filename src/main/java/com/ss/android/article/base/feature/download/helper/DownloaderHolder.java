package com.ss.android.article.base.feature.download.helper;

import com.ss.android.article.base.feature.download.manager.AdDownloadManager;
import com.ss.android.downloadlib.DownloadSdk;

public final class DownloaderHolder {

    private DownloaderHolder() {
    }

    public static DownloadSdk getDownloader() {
        return AdDownloadManager.getInstance();
    }
}
