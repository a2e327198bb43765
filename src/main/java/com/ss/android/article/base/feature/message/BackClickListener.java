/*
 * Routes title bar back clicks to the activity's onBackPressed, so they take the same path as the
 * system back key; clicks arrive through the base class's doClick.
 */
package com.ss.android.article.base.feature.message;

import android.view.View;

import com.ss.android.account.utils.DebouncingOnClickListener;

/**
 * The title bar's back button closes the message list.
 */
final class BackClickListener extends DebouncingOnClickListener {
    private final MessageNotificationActivity activity;

    BackClickListener(MessageNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        activity.onBackPressed();
    }
}
