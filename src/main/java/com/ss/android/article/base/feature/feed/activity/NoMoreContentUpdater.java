package com.ss.android.article.base.feature.feed.activity;

import com.bytedance.common.databinding.PropertyObserver;
import com.ss.android.feed.R;

final class NoMoreContentUpdater
        implements PropertyObserver
{
    private int lastCount;
    private ArticleRecentFragment fragment;

    NoMoreContentUpdater(ArticleRecentFragment articleRecentFragment) {
        this.fragment = articleRecentFragment;
    }

    /**
     * lastCount is updated on every call, even a skipped one, so the loading footer shows only if
     * the previous call saw items. "No more content" needs both hasMore flags false,
     * refreshType not -1 and a connection reported by networkMonitor.
     */
    @Override
    public final void onChanged() {
        if (this.fragment.isViewValid() && !this.fragment.hasPendingRefresh() && !this.fragment.getCells().isEmpty()) {
            if (!this.fragment.getFeedPresenter().hasMore && !this.fragment.getFeedPresenter().canRefresh) {
                if (this.fragment.loadMoreHolder != null && this.fragment.refreshType != -1 && this.fragment.networkMonitor.isConnected()) {
                    this.fragment.loadMoreHolder.showText(R.string.no_more_content);
                }
            } else if (this.fragment.loadMoreHolder != null && this.fragment.adapter.getCount() > 0 && this.lastCount != 0) {
                this.fragment.loadMoreHolder.showLoading();
            }
        }
        if (this.fragment.adapter != null) {
            this.lastCount = this.fragment.adapter.getCount();
        }
    }
}
