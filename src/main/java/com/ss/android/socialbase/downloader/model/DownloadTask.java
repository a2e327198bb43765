/*
 * Collects a download's url, file name, folder, mime type, headers, listener and flags through
 * chained setters, each of which returns the same task. download() passes the task to
 * DownloadManager, which reads it back through the getters. getDownloadInfo builds the
 * DownloadInfo on its first call and caches it, so setters called after that no longer change the
 * record. setDownloadInfo replaces the cached record.
 */
package com.ss.android.socialbase.downloader.model;

import android.content.Context;

import com.ss.android.socialbase.downloader.downloader.DownloadManager;
import com.ss.android.socialbase.downloader.listener.DownloadListener;

import java.util.List;

/**
 * A download being set up: where from, where to and who is told; download() hands it to the
 * engine.
 */
public final class DownloadTask {

    private final Context context;
    private String url;
    private String name;
    private String title;
    private String savePath;
    private String mimeType;
    private List<DownloadHeader> headers;
    private boolean showNotification;
    private boolean needConfirm;
    /**
     * Set by listener() and public, so it is read without a getter.
     */
    public DownloadListener statusListener;
    private DownloadInfo info;

    public DownloadTask(Context context) {
        this.context = context;
    }

    public final DownloadTask url(String url) {
        this.url = url;
        return this;
    }

    public final DownloadTask name(String name) {
        this.name = name;
        return this;
    }

    public final DownloadTask title(String title) {
        this.title = title;
        return this;
    }

    public final DownloadTask savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public final DownloadTask mimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public final DownloadTask headers(List<DownloadHeader> headers) {
        this.headers = headers;
        return this;
    }

    public final DownloadTask showNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public final DownloadTask needConfirm(boolean needConfirm) {
        this.needConfirm = needConfirm;
        return this;
    }

    public final DownloadTask listener(DownloadListener listener) {
        this.statusListener = listener;
        return this;
    }

    /**
     * Starts the download, or resumes the one of the same url and folder; returns its id, 0 when
     * there is no url.
     */
    public final int download() {
        // Gets the manager for this task's context and passes the whole task to start, which
        // returns the id.
        return DownloadManager.getInstance(context).start(this);
    }

    public final DownloadInfo getDownloadInfo() {
        if (info == null) {
            // The built record's id follows from the url and folder, so a task for the same url
            // and folder gets the same id as an earlier one.
            info = new DownloadInfo.Builder(url).name(name).savePath(savePath).build();
            info.setMimeType(mimeType);
        }
        return info;
    }

    /**
     * The next getDownloadInfo returns this record instead of building one; passing null makes it
     * build a new record from the current fields.
     */
    public final void setDownloadInfo(DownloadInfo info) {
        this.info = info;
    }

    public final String getUrl() {
        return url;
    }

    public final List<DownloadHeader> getHeaders() {
        return headers;
    }
}
