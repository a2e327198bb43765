/*
 * Forwards a WebView download request to the fragment, passing the URL, user agent and MIME type.
 */
package com.ss.android.article.base.feature.detail2.article;

import android.webkit.DownloadListener;

final class DownloadStartListener implements DownloadListener {
    private NewArticleDetailFragment fragment;

    DownloadStartListener(NewArticleDetailFragment newArticleDetailFragment) {
        this.fragment = newArticleDetailFragment;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // The content disposition and content length are dropped here.
        this.fragment.startDownload(url, userAgent, mimetype);
    }
}
