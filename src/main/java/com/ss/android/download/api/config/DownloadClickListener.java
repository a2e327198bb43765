package com.ss.android.download.api.config;

import android.content.Context;

import com.ss.android.download.api.model.DownloadAdConfig;
import com.ss.android.download.api.model.DownloadEventConfig;
import com.ss.android.download.api.model.DownloadInfo;

/**
 * Handles a click on a download the SDK does not act on itself.
 */
public interface DownloadClickListener {

    void onDownloadEvent(Context context, DownloadInfo info, DownloadAdConfig adConfig, DownloadEventConfig eventConfig);
}
