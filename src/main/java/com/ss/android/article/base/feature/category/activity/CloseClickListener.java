/*
 * Handles the close button of CategoryExpandActivity: it logs a "close" event, then closes the
 * activity and clears its badges, in that order.
 */
package com.ss.android.article.base.feature.category.activity;

import android.view.View;

/**
 * 关闭按钮监听
 *
 */
final class CloseClickListener implements View.OnClickListener {
    private CategoryExpandActivity activity;

    CloseClickListener(CategoryExpandActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CategoryExpandActivity.trackEventFor(activity, "close");
        CategoryExpandActivity.closeAndClearBadges(activity);
    }
}
