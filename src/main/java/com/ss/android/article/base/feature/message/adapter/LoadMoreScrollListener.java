/*
 * onScrolled records the last visible and last fully visible item positions. When scrolling
 * settles to idle, onScrollStateChanged compares them with the item count and calls onLoadMore if
 * the end was reached. loadTriggered is true only after such a trigger and is cleared by any other
 * state change. Both callbacks require a LinearLayoutManager.
 */
package com.ss.android.article.base.feature.message.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 实现了自定义的一个Scroll Listener
 * 用以分页加载更多数据
 */
public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener implements
    LoadMoreListener {
  // 最后一个可见Item的位置
  private int lastVisiblePosition = -1000;
  // 最后一个完全可见Item的位置
  private int lastCompletelyVisiblePosition = -1000;
  // load more 是否已经被触发
  public boolean loadTriggered = false;

  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    // 当前屏幕停止滚动时才触发
    if (newState == RecyclerView.SCROLL_STATE_IDLE ) {
      LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
      // 判断是否滚动到底部或者底部是否刚好可见一个Item
      boolean visibleToEnd = (linearLayoutManager.getItemCount() - 1 == lastVisiblePosition);
      // Also counts as the end when the second-to-last item is fully visible. With 10 items,
      // position 8 fully shown triggers a load.
      boolean completelyVisibleToEnd = (lastCompletelyVisiblePosition >= linearLayoutManager.getItemCount() - 2);

      // The child-count check stops a trigger on an empty list. The -1000 starting values never
      // match, so nothing triggers before the first onScrolled.
      if (linearLayoutManager.getChildCount() > 0 && (visibleToEnd || completelyVisibleToEnd)) {
        loadTriggered = true;
        onLoadMore();
        return;
      }
    }

    // A non-idle state, or an idle stop short of the end, clears the flag.
    loadTriggered = false;
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // onScrollStateChanged casts the layout manager without checking it, so this check is what
    // rejects other layout managers.
    if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
      throw new IllegalArgumentException("recyclerView is null or is not linearLayout manager");
    }
    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
    lastCompletelyVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
    super.onScrolled(recyclerView, dx, dy);
  }
}
