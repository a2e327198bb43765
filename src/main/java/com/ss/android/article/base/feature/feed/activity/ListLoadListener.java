package com.ss.android.article.base.feature.feed.activity;

import com.bytedance.common.databinding.PropertyObserver;

final class ListLoadListener
        implements PropertyObserver
{
    private ArticleRecentFragment fragment;

    ListLoadListener(ArticleRecentFragment articleRecentFragment) {
        this.fragment = articleRecentFragment;
    }

    /**
     * Ignored once the view is invalid. While a refresh is pending, the empty and no-network views
     * are hidden. Otherwise pull-to-refresh completes, and no-data shows only for an empty list
     * while networkMonitor reports no connection.
     */
    @Override
    public final void onChanged() {
        boolean valid = this.fragment.isViewValid();
        if (valid) {
            this.fragment.onLoadStateChanged();
            boolean pending = this.fragment.hasPendingRefresh();
            if (pending) {
                this.fragment.hideNoDataView();
                this.fragment.hideNoNetworkView();
            } else {
                this.fragment.pullRefreshListView.onRefreshComplete();
                if (this.fragment.getCells().isEmpty() && !this.fragment.networkMonitor.isConnected()) {
                    this.fragment.showNoDataView();
                }
            }
        }
    }
}
