package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Told when an app download ends; the default does nothing more.
 */
public class DefaultDownloadDepend {

    public void onDownloadEnd(DownloadInfo info, boolean success) {
    }
}
