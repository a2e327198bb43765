/*
 * Holds the settings the download engine is built from: a context fixed at construction and an
 * http service the caller may set.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.network.IDownloadHttpService;

/**
 * The download engine's settings, given to DownloadManager.init.
 */
public final class DownloaderBuilder {

    public final Context context;
    public IDownloadHttpService httpService;

    public DownloaderBuilder(Context context) {
        this.context = context;
    }
}
