package com.ss.android.article.base.feature.feed.activity;

import com.ss.android.common.callback.SSCallback;

/**
 * Told that the feed's cells changed elsewhere: drops disliked cells and refreshes the list.
 */
final class FeedRefreshCallback implements SSCallback {
    private final AbstractArticleListFragment fragment;

    FeedRefreshCallback(AbstractArticleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object onCallback(Object... args) {
        fragment.refreshListIfValid();
        return null;
    }
}
