package com.bytedance.common.util;

import android.webkit.WebView;

public class WebViewUtils {
    public static float getScale(WebView webView) {
        return com.bytedance.common.webview.WebViewUtils.getScale(webView);
    }
}
