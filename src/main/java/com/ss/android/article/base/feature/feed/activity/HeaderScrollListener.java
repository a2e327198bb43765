package com.ss.android.article.base.feature.feed.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Passes the feed list's header offset on to the feed fragment while it is pulled.
 */
final class HeaderScrollListener implements PullToRefreshBase.OverScrollListener {
    private final ArticleRecentFragment fragment;

    HeaderScrollListener(ArticleRecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(int offset) {
        ListView listView = fragment.listView;
        if (listView == null) {
            return;
        }
        fragment.onHeaderScroll(listView.getFirstVisiblePosition(), listView.getLastVisiblePosition(),
                listView.getCount(), offset);
    }
}
