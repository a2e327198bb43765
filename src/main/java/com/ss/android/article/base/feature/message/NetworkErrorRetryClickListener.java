package com.ss.android.article.base.feature.message;

import android.view.View;

/**
 * Retry button of the error view: hides it and loads the messages again.
 */
final class NetworkErrorRetryClickListener implements View.OnClickListener {
    private final MessageNotificationActivity activity;

    NetworkErrorRetryClickListener(MessageNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.errorView != null) {
            activity.errorView.setVisibility(View.GONE);
        }
        activity.showLoadingMore();
    }
}
