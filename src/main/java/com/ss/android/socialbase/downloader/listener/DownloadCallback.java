/*
 * Implements every DownloadListener event as an empty method, so a subclass overrides only the
 * events it needs and the others are ignored.
 */
package com.ss.android.socialbase.downloader.listener;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * A DownloadListener for callers that want only some of the events.
 */
public abstract class DownloadCallback implements DownloadListener {

    /**
     * Each override here does nothing, so a subclass need not call super.
     */
    @Override
    public void onStart(DownloadInfo info) {
    }

    @Override
    public void onProgress(DownloadInfo info) {
    }

    @Override
    public void onPause(DownloadInfo info) {
    }

    @Override
    public void onCompleted(DownloadInfo info) {
    }

    @Override
    public void onFailed(DownloadInfo info, BaseException e) {
    }

    @Override
    public void onCanceled(DownloadInfo info) {
    }
}
