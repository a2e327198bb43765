package com.ss.android.article.base.feature.detail2.video;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class ExtendLinkChromeClient extends WebChromeClient {
    private VideoExtendLinkActivity activity;

    ExtendLinkChromeClient(VideoExtendLinkActivity videoExtendLinkActivity) {
        this.activity = videoExtendLinkActivity;
    }

    public final void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        // At 95 percent progress the page counts as loaded. This cancels the pending loading task
        // and hides the view if it is showing.
        if (i >= 95) {
            this.activity.handler.removeCallbacks(this.activity.loadingTimeoutTask);
            if (this.activity.loadingView.getVisibility() != View.GONE) {
                this.activity.loadingView.stopFlash();
                this.activity.loadingView.setVisibility(View.GONE);
            }
        }
    }
}
