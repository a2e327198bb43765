package com.ss.android.article.base.feature.download.manager;

import com.ss.android.common.app.AbsApplication;
import com.ss.android.downloadlib.DownloadSdk;

/**
 * Where the app's ad cells get the download SDK.
 */
public final class AdDownloadManager {

    private AdDownloadManager() {
    }

    public static DownloadSdk getInstance() {
        return DownloadSdk.getInstance(AbsApplication.getAppContext());
    }
}
