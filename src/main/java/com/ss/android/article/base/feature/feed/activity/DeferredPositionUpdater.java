/*
 * Runnable that, when run, hides the fragment's notification for its current notify tag, without
 * checking notifyView first.
 */
package com.ss.android.article.base.feature.feed.activity;

final class DeferredPositionUpdater
        implements Runnable
{
    private AbstractArticleListFragment fragment;

    DeferredPositionUpdater(AbstractArticleListFragment articleListFragment) {
        this.fragment = articleListFragment;
    }

    @Override
    public final void run() {
        int tag = this.fragment.getNotifyTag();
        this.fragment.hideNotify(tag);
    }
}
