/*
 * WebView download listener that passes the URL, user agent and MIME type to the fragment's
 * startDownload; the content disposition and length are dropped.
 */
package com.ss.android.article.base.feature.detail2.picgroup;

import android.webkit.DownloadListener;

final class DownloadStartListener implements DownloadListener {
    private PictureDetailFragment host;

    DownloadStartListener(PictureDetailFragment host) {
        this.host = host;
    }

    @Override
    public final void onDownloadStart(final String url, final String userAgent,
            final String contentDisposition,
            final String mimetype, final long contentLength) {
        this.host.startDownload(url, userAgent, mimetype);
    }
}
