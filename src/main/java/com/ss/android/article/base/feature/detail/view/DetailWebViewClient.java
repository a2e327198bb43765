/*
 * Forwards WebView navigation, history, resource and error events to a DetailWebCallbacks that it
 * holds only weakly, so the client never keeps the detail page alive. Once the callbacks are gone,
 * each hook keeps just the base ErrorPageWebViewClient behaviour, and URL overriding returns
 * false. The client also clears back/forward history once, when the page's original URL matches a
 * URL stored as a view tag. It passes every loaded resource URL to the page's JS bridge. lastUrl
 * is set from outside through setLastUrl and is read by MemoryCacheWebViewClient when it decides
 * whether to serve a request from memory.
 */
package com.ss.android.article.base.feature.detail.view;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.feature.app.browser.ErrorPageWebViewClient;
import com.ss.android.article.base.feature.app.jsbridge.ArticleJsBridge;
import com.ss.android.article.base.feature.detail2.DetailWebCallbacks;
import com.ss.android.detail.R;
import com.ss.android.newmedia.util.AppUtil;

import java.lang.ref.WeakReference;

public class DetailWebViewClient extends ErrorPageWebViewClient {

    /**
     * Weak, so a WebView that outlives its page does not pin the callbacks; every hook re-reads it
     * and skips the call when it has been cleared.
     */
    protected final WeakReference<DetailWebCallbacks> detailRef;
    /**
     * Volatile because subclasses read it in shouldInterceptRequest, which WebView calls off the
     * UI thread, so a value written by setLastUrl must be visible there.
     */
    protected volatile String lastUrl;

    public DetailWebViewClient(DetailWebCallbacks detail) {
        detailRef = new WeakReference<DetailWebCallbacks>(detail);
    }

    public final void setLastUrl(String url) {
        lastUrl = url;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        if (Logger.debug()) {
            Logger.v("MyWebViewClient", "doUpdateVisitedHistory " + url + " " + isReload);
        }
        AppUtil.debugWebHistory(view, "MyWebViewClient", "updateHistory");
        String originUrl = view.getOriginalUrl();
        // The tag holds a URL whose arrival marks the point where history must be cleared. The tag
        // is removed after the first match so that later updates keep their history.
        if (originUrl != null && originUrl.equals(view.getTag(R.id.webview_clear_history_key))) {
            if (view.canGoBack() || view.canGoForward()) {
                view.clearHistory();
            }
            view.setTag(R.id.webview_clear_history_key, null);
            AppUtil.debugWebHistory(view, "MyWebViewClient", "updateHistory-clear");
        }
        DetailWebCallbacks detail = detailRef.get();
        if (detail != null) {
            view.getTag(R.id.webview_history_key);
            detail.onUpdateHistory(view, url);
        }
        // Marks that this WebView has recorded history at least once; it is set only after the
        // callbacks have been notified.
        view.setTag(R.id.webview_history_key, Boolean.TRUE);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        if (Logger.debug() && !NightModeColorFilter.isDetailPageUrl(url)) {
            Logger.d("MyWebViewClient", "onLoadResource " + url);
        }
        DetailWebCallbacks detail = detailRef.get();
        ArticleJsBridge jsBridge = detail != null ? detail.getJsBridge() : null;
        if (jsBridge != null) {
            // Any exception from the bridge is swallowed, so a bad resource URL cannot break
            // WebView's resource-loading callback.
            try {
                jsBridge.handleBytedanceUrl(url);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        DetailWebCallbacks detail = detailRef.get();
        if (detail != null) {
            return detail.shouldOverrideUrl(view, url);
        }
        // With no callbacks left, returning false lets WebView load the URL itself.
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        DetailWebCallbacks detail = detailRef.get();
        if (detail != null) {
            detail.onPageFinished(view, url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        DetailWebCallbacks detail = detailRef.get();
        if (detail != null) {
            detail.onPageStarted(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        DetailWebCallbacks detail = detailRef.get();
        if (detail != null) {
            // false marks a network-level failure, as opposed to the HTTP-status path below.
            detail.showErrorPage(errorCode, description, false);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);

        DetailWebCallbacks detail = detailRef.get();
        if (detail != null) {
            // Only a response that is present gets reported; its status code and reason phrase go
            // out with isHttpError set to true.
            if (errorResponse != null) {
                view.getUrl();
                detail.showErrorPage(errorResponse.getStatusCode(), errorResponse.getReasonPhrase(), true);
            }
        }
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        super.onScaleChanged(view, oldScale, newScale);
    }
}
