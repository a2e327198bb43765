/*
 * Shows the holder's view-all button only while the content view reports its text as ellipsized.
 * UpdateItemHolder's constructor registers it on the content view, which calls it on each ellipsis
 * change.
 */
package com.ss.android.article.base.feature.update.feed;

import android.view.View;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.ui.EllipsisTextView;

final class ContentExpandListener implements EllipsisTextView.OnEllipsisStatusChangeListener {
    private UpdateItemHolder holder;

    ContentExpandListener(UpdateItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onEllipsisStatusChanged(boolean ellipsized) {
        // The view-all button is shown only while the content is ellipsized.
        UIUtils.setViewVisibility(this.holder.viewAllView, ellipsized ? View.VISIBLE : View.GONE);
    }
}
