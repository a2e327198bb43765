package com.ss.android.ugc.detail.detailv2;

/**
 * Runnable that calls resetPanel on the held detail fragment each time it runs.
 */
final class DelayedActionRunnable implements Runnable {
    private TikTokDetailFragment fragment;
    DelayedActionRunnable(TikTokDetailFragment tikTokDetailFragment) {
        this.fragment = tikTokDetailFragment;
    }

    @Override
    public final void run() {
        fragment.resetPanel();
    }
}
