/*
 * Options for AppDownloader.addDownloadTask. Its listener keeps reading name, showNotification,
 * autoInstall and depend from this object as events arrive, so later changes to those fields still
 * take effect.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.depend.DefaultDownloadDepend;
import com.ss.android.socialbase.downloader.listener.DownloadListener;
import com.ss.android.socialbase.downloader.model.DownloadHeader;

import java.util.List;

/**
 * An ad's app download as the download SDK hands it to AppDownloader.
 */
public final class AppTaskBuilder {

    public final Context context;
    public final String url;
    public String name;
    public String extra;
    public String mimeType;
    public List<DownloadHeader> headers;
    public boolean showNotification;
    public boolean showToast;
    public boolean autoInstall;
    /**
     * Empty means the app's default download folder.
     */
    public String savePath;
    public DownloadListener listener;
    public DefaultDownloadDepend depend;

    public AppTaskBuilder(Context context, String url) {
        this.context = context;
        this.url = url;
    }
}
