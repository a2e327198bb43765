package com.ss.android.socialbase.appdownloader.handler;

import android.content.Context;

import com.ss.android.socialbase.appdownloader.AppDownloadUtils;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * What AppDownloader does with a finished app download: opens the installer when asked to.
 */
public class AppDownloadHandler {

    public void onDownloadFinished(Context context, DownloadInfo info, boolean autoInstall) {
        if (autoInstall) {
            AppDownloadUtils.installApk(context, info.getTargetFilePath());
        }
    }
}
