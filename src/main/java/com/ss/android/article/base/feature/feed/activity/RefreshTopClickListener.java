/*
 * On click, filters the cells, marks the refresh as type 6, jumps the list to the top and starts
 * refreshing.
 */
package com.ss.android.article.base.feature.feed.activity;

import android.view.View;

final class RefreshTopClickListener implements View.OnClickListener {
    private ArticleRecentFragment feedFragment;

    RefreshTopClickListener(ArticleRecentFragment fragment) {
        this.feedFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.feedFragment.filterCells(-1, true);
        // Set before setRefreshing so that, if FeedPullRefreshListener runs for this refresh, its
        // refreshType <= 0 check keeps 6 instead of overwriting it with 7.
        this.feedFragment.refreshType = 6;
        this.feedFragment.listView.setSelection(0);
        if (this.feedFragment.feedData != null) {
            // The refresh time is stamped only when the provider exists.
            this.feedFragment.feedData.tabSwitchTime = System.currentTimeMillis();
        }
        this.feedFragment.pullRefreshListView.setRefreshing(true);
    }
}
