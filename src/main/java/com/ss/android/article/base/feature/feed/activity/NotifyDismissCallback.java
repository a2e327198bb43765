package com.ss.android.article.base.feature.feed.activity;

import com.ss.android.common.callback.SSCallback;

/**
 * Told to take down the notice shown above the feed.
 */
final class NotifyDismissCallback implements SSCallback {
    private final AbstractArticleListFragment fragment;

    NotifyDismissCallback(AbstractArticleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object onCallback(Object... args) {
        fragment.hideNotify(fragment.getNotifyTag());
        return null;
    }
}
