package com.ss.android.article.base.feature.subscribe.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * A pull refreshes the subscriptions from the network; offline, the pull ends at once.
 */
final class PullRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    private final SubscribeFragment fragment;

    PullRefreshListener(SubscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (!fragment.refreshFromNetwork()) {
            fragment.pullRefreshList.onRefreshComplete();
        }
    }
}
