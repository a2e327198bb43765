package com.ss.android.article.base.feature.favorite;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * A refresh forces a first load, unless isRefreshing shows a query is already running.
 */
final class ReadHistoryRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    private ReadHistoryFragment fragment;

    ReadHistoryRefreshListener(ReadHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        if (!fragment.isRefreshing) {
            fragment.firstLoad = true;
            fragment.loadMore();
        }
    }
}
