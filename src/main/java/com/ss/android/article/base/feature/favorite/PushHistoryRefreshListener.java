package com.ss.android.article.base.feature.favorite;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * A refresh forces a first load, unless isRefreshing shows a query is already running.
 */
final class PushHistoryRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    private PushHistoryFragment fragment;

    PushHistoryRefreshListener(PushHistoryFragment fragment) {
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
