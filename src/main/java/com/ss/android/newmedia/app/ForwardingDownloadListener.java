/*
 * DownloadListener that passes the URL, user agent and MIME type on to the owner's startDownload;
 * content disposition and length are dropped.
 */
package com.ss.android.newmedia.app;

import android.webkit.DownloadListener;

final class ForwardingDownloadListener implements DownloadListener {

    private BrowserFragment owner;


    ForwardingDownloadListener(BrowserFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent,
            String contentDisposition, String mimetype, long contentLength) {
        owner.startDownload(url, userAgent, mimetype);
    }
}
