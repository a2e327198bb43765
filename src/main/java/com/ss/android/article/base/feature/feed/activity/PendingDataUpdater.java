/*
 * Applies a queued feed update to ArticleRecentFragment when the observed data changes. It does so
 * only while the view is valid and updates are not paused; otherwise the update stays in
 * feedData.pendingUpdate until a later change. The slot is cleared after use, so each queued
 * update is handled once.
 */
package com.ss.android.article.base.feature.feed.activity;

import com.bytedance.common.databinding.DataObserver;
import com.ss.android.article.base.app.ArticleAppData;

final class PendingDataUpdater implements DataObserver {
    private ArticleRecentFragment feedFragment;

    PendingDataUpdater(ArticleRecentFragment fragment) {
        this.feedFragment = fragment;
    }

    @Override
    public final void onChanged() {
        if (this.feedFragment.isViewValid() && this.feedFragment.feedData.pendingUpdate.get() != null && !this.feedFragment.feedData.updatePaused) {
            if (this.feedFragment.feedData.pendingUpdate.get().cells != null) {
                int position = this.feedFragment.feedData.pendingUpdate.get().position;
                // Cells are loaded only under refresh strategy 0, and a position of 0 or below is
                // passed as -1, so position 5 stays 5 while 0 becomes -1.
                if (ArticleAppData.obtainInstance().getFeedSettings().getRefreshStrategy() == 0) {
                    this.feedFragment.loadCells(this.feedFragment.feedData.pendingUpdate.get().cells, false, position <= 0 ? -1 : position);
                }
            } else if (this.feedFragment.feedData.pendingUpdate.get().cell != null) {
                this.feedFragment.showCell(this.feedFragment.feedData.pendingUpdate.get().cell);
            } else {
                this.feedFragment.loadCells(this.feedFragment.feedData.pendingUpdate.get().cells, this.feedFragment.feedData.pendingUpdate.get().flag);
            }
            // Cleared on every branch, including a non-zero strategy where the cells were not
            // loaded.
            this.feedFragment.feedData.pendingUpdate.set(null);
        }
    }
}
