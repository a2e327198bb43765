package com.ss.android.ugc.detail.detailv2;

/**
 * Runnable that calls onCommentTextClick on the held detail fragment each time it runs.
 */
final class DelayedInitRunnable implements Runnable {

    private TikTokDetailFragment fragment;

    DelayedInitRunnable(TikTokDetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public final void run() {
        fragment.onCommentTextClick();
    }
}
