/*
 * Delayed task that shows VideoExtendLinkActivity's loading view and starts its flash animation.
 * ExtendLinkWebViewClient posts it 350 ms after a page starts and removes it once the page
 * finishes.
 */
package com.ss.android.article.base.feature.detail2.video;

import android.view.View;

final class LoadingTimeoutRunnable implements Runnable {
    private VideoExtendLinkActivity activity;

    LoadingTimeoutRunnable(VideoExtendLinkActivity videoExtendLinkActivity) {
        this.activity = videoExtendLinkActivity;
    }

    public final void run() {
        // The check keeps an already running animation from restarting.
        if (this.activity.loadingView.getVisibility() != View.VISIBLE) {
            this.activity.loadingView.setVisibility(View.VISIBLE);
            this.activity.loadingView.startFlash();
        }
    }
}
