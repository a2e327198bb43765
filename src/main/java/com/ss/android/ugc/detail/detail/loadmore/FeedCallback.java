/*
 * A callback for a feed: each loaded page with first, last and toast flags, plus changes in
 * load-more state.
 */
package com.ss.android.ugc.detail.detail.loadmore;

import com.ss.android.ugc.detail.detail.model.MediaItem;

import java.util.List;

public interface FeedCallback {
  void onListLoaded(List<MediaItem> list, boolean isFirstPage, boolean isLastPage, boolean showToast);
  void onStateChanged(boolean inFeedBack, boolean enableLoadMore, boolean enableLoadPre);
}
