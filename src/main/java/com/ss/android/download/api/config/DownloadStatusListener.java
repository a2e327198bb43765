/*
 * Told when a download task starts and when it completes, with its task info.
 */
package com.ss.android.download.api.config;

import com.ss.android.download.api.data.DownloadTaskInfo;

public interface DownloadStatusListener {

    void onDownloadStart(DownloadTaskInfo taskInfo);

    void onDownloadComplete(DownloadTaskInfo taskInfo);
}
