package com.ss.android.common.app;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Pauses a page's web view with the page and tears it down when the page is done with it.
 */
public class WebViewHelper {
    protected WebViewHelper() {
    }

    /**
     * Stops the web view's timers and media while its page is in the background; a page that is
     * finishing also stops loading.
     */
    public static void pauseWebView(Context context, WebView webView) {
        if (webView == null) {
            return;
        }
        webView.onPause();
        if (context instanceof android.app.Activity && ((android.app.Activity) context).isFinishing()) {
            webView.stopLoading();
        }
    }

    /**
     * Removes the web view from its parent and destroys it.
     */
    public static void destroyWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();
    }
}
