package com.ss.android.socialbase.downloader.c;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.f.PluginDownloadInfo;

/**
 * Told how a download ended, with the engine's result code.
 */
public interface DownloadResultCallback {

    void onResult(PluginDownloadInfo info, BaseException e, int result);
}
