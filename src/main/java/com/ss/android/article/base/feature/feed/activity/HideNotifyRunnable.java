package com.ss.android.article.base.feature.feed.activity;

/**
 * Hides the notice shown above the feed when its time is up.
 */
final class HideNotifyRunnable implements Runnable {
    private final AbstractArticleListFragment fragment;

    HideNotifyRunnable(AbstractArticleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.hideNotify(fragment.getNotifyTag());
    }
}
