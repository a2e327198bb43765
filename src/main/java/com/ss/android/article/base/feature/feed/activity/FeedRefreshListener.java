/*
 * Playback callback that performs the fragment's dislike with true once playback reports that it
 * has finished.
 */
package com.ss.android.article.base.feature.feed.activity;

import com.ss.android.article.base.feature.feed.PlaybackController;

final class FeedRefreshListener
        implements PlaybackController.PlaybackCallback
{
    private AbstractArticleListFragment fragment;

    FeedRefreshListener(AbstractArticleListFragment articleListFragment) {
        this.fragment = articleListFragment;
    }

    @Override
    public final void onFinished() {
        this.fragment.performDislike(true);
    }
}
