/*
 * Finishes the held SubscriptionActivity whenever its view is clicked; which view fired is
 * ignored.
 */
package com.ss.android.article.base.feature.main;

import android.view.View;

final class SubscriptionCloseListener implements View.OnClickListener {
    private SubscriptionActivity activity;

    SubscriptionCloseListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
