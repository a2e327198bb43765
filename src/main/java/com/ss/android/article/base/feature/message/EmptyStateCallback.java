package com.ss.android.article.base.feature.message;

import com.ss.android.article.base.feature.message.adapter.LoadMoreScrollListener;

/**
 * Loads the next page of messages when the list is scrolled to its end.
 */
final class EmptyStateCallback extends LoadMoreScrollListener {
    private final MessageNotificationActivity activity;

    EmptyStateCallback(MessageNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        activity.showLoadingMore();
    }
}
