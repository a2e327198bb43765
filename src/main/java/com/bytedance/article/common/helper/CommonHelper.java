package com.bytedance.article.common.helper;

import android.content.Context;
import android.webkit.WebView;

import com.bytedance.article.common.pushlog.NightModeColorFilter;

public class CommonHelper {
    private static final CommonHelper sInstance = new CommonHelper();

    public static CommonHelper getInstance() {
        return sInstance;
    }

    public static boolean isUrl(String url) {
        return NightModeColorFilter.isValidUrl(url);
    }

    public static int resolveErrorCode(Context context, Throwable t) {
        return NightModeColorFilter.getErrorCode(context, t);
    }

    public static void loadWebViewUrl(String url, WebView webView) {
        NightModeColorFilter.loadUrl(url, webView);
    }
}
