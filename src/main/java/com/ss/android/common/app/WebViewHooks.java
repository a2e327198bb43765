package com.ss.android.common.app;

import android.content.Context;
import android.webkit.WebView;

/**
 * WebViewHelper's pause and teardown under the lifecycle names the browser page calls.
 */
public final class WebViewHooks extends WebViewHelper {
    private WebViewHooks() {
    }

    public static void onPause(Context context, WebView webView) {
        pauseWebView(context, webView);
    }

    public static void onDestroy(WebView webView) {
        destroyWebView(webView);
    }
}
