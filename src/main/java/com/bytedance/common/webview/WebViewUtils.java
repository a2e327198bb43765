/*
 * Reads a web view's current zoom scale, and gives 1 for a null view.
 */
package com.bytedance.common.webview;

import android.webkit.WebView;

public class WebViewUtils {
    @SuppressWarnings("deprecation")
    public static float getScale(WebView webView) {
        return webView == null ? 1f : webView.getScale();
    }
}
