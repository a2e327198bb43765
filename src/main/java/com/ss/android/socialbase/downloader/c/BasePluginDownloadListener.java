package com.ss.android.socialbase.downloader.c;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.f.PluginDownloadInfo;

/**
 * A download listener whose events do nothing unless overridden: onCompleted(info) when done,
 * onFailed(info, e) on failure, onQueued(info) when queued and onStart(info) when it starts.
 */
public abstract class BasePluginDownloadListener {

    public void onCompleted(PluginDownloadInfo info) {
    }

    public void onFailed(PluginDownloadInfo info, BaseException e) {
    }

    public void onQueued(PluginDownloadInfo info) {
    }

    public void onStart(PluginDownloadInfo info) {
    }
}
