/*
 * Connects the pull-to-refresh gesture to FavoriteFragment. A pull while no load is running sets
 * needRefresh and calls loadMore, so the list reloads from the start; a pull during a load is
 * ignored.
 */
package com.ss.android.article.base.feature.favorite;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class FavoriteRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
  private FavoriteFragment fragment;

  FavoriteRefreshListener(FavoriteFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
    if (!fragment.isRefreshing) {
      fragment.needRefresh = true;
      fragment.loadMore();
    }
  }
}
