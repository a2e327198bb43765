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
        // Runs only while the view is valid, an update is pending and updates are not paused.
        // Otherwise the pending update stays in place for a later change.
        if (this.feedFragment.isViewValid() && this.feedFragment.ensureInitialized.pendingUpdate.get() != null && !this.feedFragment.ensureInitialized.updatePaused) {
            if (this.feedFragment.ensureInitialized.pendingUpdate.get().cells != null) {
                int position = this.feedFragment.ensureInitialized.pendingUpdate.get().position;
                // Cells are applied only under refresh strategy 0. A position of zero or less is
                // passed as -1. Under any other strategy the update is still cleared below.
                if (ArticleAppData.obtainInstance().getFeedSettings().getRefreshStrategy() == 0) {
                    this.feedFragment.loadCells(this.feedFragment.ensureInitialized.pendingUpdate.get().cells, false, position <= 0 ? -1 : position);
                }
            } else if (this.feedFragment.ensureInitialized.pendingUpdate.get().cell != null) {
                this.feedFragment.showCell(this.feedFragment.ensureInitialized.pendingUpdate.get().cell);
            } else {
                this.feedFragment.loadCells(this.feedFragment.ensureInitialized.pendingUpdate.get().cells, this.feedFragment.ensureInitialized.pendingUpdate.get().flag);
            }
            // Clearing after the update is applied means each pending update is applied at most
            // once.
            this.feedFragment.ensureInitialized.pendingUpdate.set(null);
        }
    }
}
