package com.ss.android.common.app;

import android.webkit.WebView;

/**
 * WebViewHelper's teardown under the name some pages call.
 */
public final class WebViewReleaser extends WebViewHelper {
    private WebViewReleaser() {
    }

    public static void release(WebView webView) {
        destroyWebView(webView);
    }
}
