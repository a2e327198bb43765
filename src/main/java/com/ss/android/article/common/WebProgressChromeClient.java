/*
 * Chrome client that ends the pull-to-refresh indicator once the page load reports full progress.
 */
package com.ss.android.article.common;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class WebProgressChromeClient extends WebChromeClient {
    private PullToRefreshSSWebView webView;

    WebProgressChromeClient(PullToRefreshSSWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // Progress below 100 is ignored, so the refresh indicator stays until the load completes.
        if (newProgress == 100) {
            this.webView.onRefreshComplete();
        }
    }
}
