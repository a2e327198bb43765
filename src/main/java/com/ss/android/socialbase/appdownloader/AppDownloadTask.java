/*
 * Plain holder of an apk download the app asks for. AppDownloaderHelper.download copies its name,
 * mime type, headers and needNotify into an AppTaskBuilder.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.model.DownloadHeader;

import java.util.List;

/**
 * An apk download the app itself asks for, outside ads.
 */
public final class AppDownloadTask {

    public final Context context;
    public final String url;
    public String name;
    public String mimeType;
    public List<DownloadHeader> headers;
    /**
     * Becomes the builder's showNotification flag.
     */
    public boolean needNotify;
    public boolean needNotifyComplete;
    public boolean needConfirm;

    public AppDownloadTask(Context context, String url) {
        this.context = context;
        this.url = url;
    }
}
