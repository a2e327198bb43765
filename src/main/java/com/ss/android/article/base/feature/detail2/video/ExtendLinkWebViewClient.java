/*
 * WebView callbacks for VideoExtendLinkActivity that schedule and cancel its delayed loading
 * indicator. Each page start posts loadingTimeoutTask, and a finished page cancels it and hides
 * the loading view.
 */
package com.ss.android.article.base.feature.detail2.video;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class ExtendLinkWebViewClient extends WebViewClient {
    private VideoExtendLinkActivity activity;

    ExtendLinkWebViewClient(VideoExtendLinkActivity videoExtendLinkActivity) {
        this.activity = videoExtendLinkActivity;
    }

    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // If the page finishes within 350 ms the task never runs, so the loading view never
        // appears; a 200 ms load shows nothing.
        this.activity.handler.removeCallbacks(this.activity.loadingTimeoutTask);
        if (this.activity.loadingView.getVisibility() != View.GONE) {
            this.activity.loadingView.stopFlash();
            this.activity.loadingView.setVisibility(View.GONE);
        }
    }

    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        // ExtendLinkChromeClient also cancels this task at 95 percent progress, whichever happens
        // first.
        this.activity.handler.postDelayed(this.activity.loadingTimeoutTask, 350);
    }

    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Pages with invalid certificates are not loaded
        sslErrorHandler.cancel();
    }
}
