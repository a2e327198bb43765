package com.ss.android.common.app;

import android.content.Context;
import android.webkit.WebView;

/**
 * WebViewHelper's teardown under the names some pages call.
 */
public final class WebViewCleaner extends WebViewHelper {
    private WebViewCleaner() {
    }

    public static void destroy(WebView webView) {
        destroyWebView(webView);
    }

    public static void release(Context context, WebView webView) {
        pauseWebView(context, webView);
        destroyWebView(webView);
    }
}
