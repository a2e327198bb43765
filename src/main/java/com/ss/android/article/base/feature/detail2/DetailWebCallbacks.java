/*
 * Page-side callbacks used by DetailWebViewClient and MemoryCacheWebViewClient for navigation,
 * history, page start and finish, error display, the JS bridge and the in-memory cached response.
 * It also has progress and custom-view methods that match WebChromeClient hooks. The clients hold
 * the implementer weakly and skip these calls once it is gone.
 */
package com.ss.android.article.base.feature.detail2;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ss.android.article.base.feature.app.jsbridge.ArticleJsBridge;
import com.ss.android.newmedia.web.CachedWebResponse;

public interface DetailWebCallbacks {
    public void onProgressChanged(WebView webView, int newProgress);

    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback);

    public void onHideCustomView();

    public ArticleJsBridge getJsBridge();

    public boolean shouldOverrideUrl(WebView view, String url);

    public void onUpdateHistory(WebView view, String url);

    public void onPageFinished(WebView view, String url);

    public void onPageStarted(WebView view, String url);

    /**
     * isHttpError is false for network-level failures and true when a response arrived with an
     * HTTP error status, in which case errorCode is that status code.
     */
    public void showErrorPage(int errorCode, String message, boolean isHttpError);

    /**
     * A null result, or a response that is not 200 or has an empty body, makes
     * MemoryCacheWebViewClient let WebView fetch the URL itself.
     */
    CachedWebResponse getCachedResponse(String url);
}
