/*
 * Implements the download status callbacks with empty bodies, so start and completion
 * notifications are accepted and discarded.
 */
package com.ss.android.downloadlib.config;

import android.support.annotation.NonNull;

import com.ss.android.download.api.config.DownloadStatusListener;
import com.ss.android.download.api.data.DownloadTaskInfo;

public final class NoopDownloadStatusListener implements DownloadStatusListener {

    @Override
    public final void onDownloadStart(@NonNull DownloadTaskInfo taskInfo) {

    }

    @Override
    public final void onDownloadComplete(@NonNull DownloadTaskInfo taskInfo) {

    }
}
