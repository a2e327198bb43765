/*
 * Runs one delayed recheck, posted by AdScrollListener for an ad view that was still below the
 * screen. It repeats the same visibility test on the listener's view. If the ad is not yet logged
 * and now passes, it logs the show and marks the adapter. If the test fails, nothing is reposted,
 * so the next check waits for another scroll event.
 */
package com.ss.android.article.base.feature.detail2.comment;

import android.graphics.Rect;

import com.bytedance.common.utility.Logger;

final class AdVisibilityTask implements Runnable {
    private AdScrollListener scrollListener;

    AdVisibilityTask(AdScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public final void run() {
        // A scroll callback may have logged the ad during the delay; then this run does nothing.
        if (!this.scrollListener.adapter.adLogged) {
            int height = this.scrollListener.view.getHeight();
            int paddingTop = this.scrollListener.view.getPaddingTop();
            Rect visibleRect = new Rect();
            boolean isVisible = this.scrollListener.view.getGlobalVisibleRect(visibleRect);
            // The view must now start above screenHeight before the usual visibility test applies.
            if (visibleRect.top < this.scrollListener.adapter.screenHeight) {
                if (isVisible && height != 0 && visibleRect.top > 0 && visibleRect.height() > paddingTop) {
                    CommentAdapter.logAdShow(this.scrollListener.commentModel);
                    CommentAdapter.markAdLogged(this.scrollListener.adapter);
                    if (Logger.debug()) {
                        com.bytedance.common.utility.e.a(this.scrollListener.adapter.context, "comment_ad  top: " + visibleRect.top + "  b: " + visibleRect.bottom);
                    }
                }
            }
        }
    }
}
