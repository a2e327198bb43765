package com.ss.android.article.base.feature.message;

import com.ss.android.article.base.feature.message.holder.FooterHolder;

/**
 * A tap on the list footer loads the older messages.
 */
final class HistoryClickListener implements FooterHolder.FooterListener {
    private final MessageNotificationActivity activity;

    HistoryClickListener(MessageNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFooterClick() {
        activity.showLoadingMore();
    }
}
