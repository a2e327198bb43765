/*
 * Handles a title-bar back tap by passing it to the holder's activity as a back press, doing
 * nothing while no activity is set.
 */
package com.ss.android.article.base.feature.user.detail;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private TitleBarHolder holder;

    BackClickListener(TitleBarHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (holder.activity != null) {
            holder.activity.onBackPressed();
        }
    }
}
