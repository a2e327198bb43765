package com.ss.android.common.app;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The web views alive in the app with the page that holds them, so a page going away can destroy
 * the ones it left.
 */
public final class WebViewRegistry {
    private static final Map<WebView, Context> sWebViews = new WeakHashMap<>();

    private WebViewRegistry() {
    }

    public static synchronized void registerWebView(Context context, WebView webView) {
        if (webView != null) {
            sWebViews.put(webView, context);
        }
    }

    public static synchronized void unregisterWebView(WebView webView) {
        sWebViews.remove(webView);
    }

    /**
     * Destroys the web views still registered for context.
     */
    public static void destroyWebViews(Context context) {
        List<WebView> left = new ArrayList<>();
        synchronized (WebViewRegistry.class) {
            for (Map.Entry<WebView, Context> entry : sWebViews.entrySet()) {
                if (entry.getValue() == context) {
                    left.add(entry.getKey());
                }
            }
            for (WebView webView : left) {
                sWebViews.remove(webView);
            }
        }
        for (WebView webView : left) {
            webView.stopLoading();
            ViewParent parent = webView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.destroy();
        }
    }
}
