package com.ss.android.newmedia.webview;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ss.android.common.util.NetworkUtils;

/**
 * Sets a web view up the way the app's pages need it: JavaScript, DOM storage, wide viewport, the
 * app's user agent and, when enableHardwareAcceleration is off, software drawing.
 */
public class WebViewEnhancer {
    public boolean enableHardwareAcceleration = true;

    private WebViewEnhancer(Context context) {
    }

    public static WebViewEnhancer getInstance(Context context) {
        return new WebViewEnhancer(context);
    }

    public static WebViewEnhancer obtain(Context context) {
        return new WebViewEnhancer(context);
    }

    public static WebViewEnhancer with(Context context) {
        return new WebViewEnhancer(context);
    }

    public void apply(WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);
        settings.setAllowFileAccess(false);
        String userAgent = NetworkUtils.getUserAgent();
        if (!TextUtils.isEmpty(userAgent)) {
            settings.setUserAgentString(settings.getUserAgentString() + " " + userAgent);
        }
        if (!enableHardwareAcceleration) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public void attach(WebView webView) {
        apply(webView);
    }

    /**
     * The ad script URL with the ad id, or null without a script URL.
     */
    public static String buildAdJsUrl(String jsUrl, long adId) {
        if (TextUtils.isEmpty(jsUrl)) {
            return null;
        }
        return Uri.parse(jsUrl).buildUpon().appendQueryParameter("ad_id", String.valueOf(adId)).build().toString();
    }

    /**
     * Lets the finished page's images load when they were held back while it loaded.
     */
    public static void afterPageFinished(WebView webView) {
        if (webView != null) {
            webView.getSettings().setBlockNetworkImage(false);
        }
    }
}
