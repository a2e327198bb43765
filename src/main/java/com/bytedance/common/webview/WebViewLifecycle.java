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
}
