/*
 * Callback fired when a list scrolled to its end should load more data.
 */
package com.ss.android.article.base.feature.message.adapter;

/**
 * 加载更多监听器
 */
public interface LoadMoreListener {
  void onLoadMore();
}
