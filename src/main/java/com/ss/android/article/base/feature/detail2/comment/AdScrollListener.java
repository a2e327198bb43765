/*
 * Reports a comment ad's impression once, when its view first appears on screen. On each scroll it
 * checks the adapter's adLogged flag, which AdVisibilityTask also reads. Once the flag is set, the
 * listener unregisters itself. Otherwise it measures the view's global visible rectangle. It then
 * either logs the show and marks the adapter, or, if the view still starts at or below
 * adapter.screenHeight, posts one delayed recheck.
 */
package com.ss.android.article.base.feature.detail2.comment;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.feature.detail.model.DetailAdInfo;

final class AdScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    final CommentAdapter adapter;
    final View view;
    final DetailAdInfo commentModel;

    AdScrollListener(CommentAdapter adapter, View view, DetailAdInfo commentModel) {
        this.adapter = adapter;
        this.view = view;
        this.commentModel = commentModel;
    }

    // Reports the comment ad once it is visible; rechecks shortly while it is still below the screen
    @Override
    public final void onScrollChanged() {
        // Unregistering waits for the first scroll after the ad was logged, so the listener stays
        // attached until then.
        if (this.adapter.adLogged) {
            this.view.getViewTreeObserver().removeOnScrollChangedListener(this);
            return;
        }
        Rect visibleRect = new Rect();
        boolean isVisible = this.view.getGlobalVisibleRect(visibleRect);
        int height = this.view.getHeight();
        int paddingTop = this.view.getPaddingTop();
        // A top at or past screenHeight means the view is still below the screen. One
        // AdVisibilityTask is posted 10 ms later, and that task does not repost itself.
        if (visibleRect.top >= this.adapter.screenHeight) {
            this.view.postDelayed(new AdVisibilityTask(this), 10L);
        } else if (isVisible && height != 0 && visibleRect.top > 0 && visibleRect.height() > paddingTop) {
            CommentAdapter.logAdShow(this.commentModel);
            CommentAdapter.markAdLogged(this.adapter);
            if (Logger.debug()) {
                com.bytedance.common.utility.e.a(this.adapter.context, "comment_ad");
            }
        }
    }
}
