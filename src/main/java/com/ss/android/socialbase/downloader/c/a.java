package com.ss.android.socialbase.downloader.c;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.f.PluginDownloadInfo;

/**
 * A download listener whose events do nothing unless overridden: a(info) when done,
 * a(info, e) on failure, c(info) when queued and g(info) when it starts.
 */
public abstract class a {

    public void a(PluginDownloadInfo info) {
    }

    public void a(PluginDownloadInfo info, BaseException e) {
    }

    public void c(PluginDownloadInfo info) {
    }

    public void g(PluginDownloadInfo info) {
    }
}
