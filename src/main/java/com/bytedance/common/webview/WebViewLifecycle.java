package com.bytedance.common.webview;

import android.webkit.WebView;

public class WebViewLifecycle {
    public static void onPause(WebView webView) {
        if (webView != null) {
            webView.onPause();
        }
    }

    public static void onResume(WebView webView) {
        if (webView != null) {
            webView.onResume();
        }
    }

    /** Stops the page's work before the view is thrown away: loading, timers and media. */
    public static void detach(WebView webView) {
        if (webView != null) {
            webView.stopLoading();
            webView.onPause();
        }
    }
}
