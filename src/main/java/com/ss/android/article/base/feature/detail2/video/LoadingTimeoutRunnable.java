package com.ss.android.article.base.feature.detail2.video;

final class LoadingTimeoutRunnable implements Runnable {
    private VideoExtendLinkActivity activity;

    LoadingTimeoutRunnable(VideoExtendLinkActivity videoExtendLinkActivity) {
        this.activity = videoExtendLinkActivity;
    }

    public final void run() {
        // 0 is View.VISIBLE. The check keeps an already running animation from restarting.
        if (this.activity.loadingView.getVisibility() != 0) {
            this.activity.loadingView.setVisibility(0);
            this.activity.loadingView.startFlash();
        }
    }
}
