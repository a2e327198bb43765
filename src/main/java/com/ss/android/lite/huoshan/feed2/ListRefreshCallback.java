/*
 * Responds to a MediaInfo request for more items in this category. It stores the title as
 * pendingLoadType and sets isDetailOpened. It then either sends the batch the adapter already
 * holds through notifyLoadMoreCallback, or shows the loading view and requests a new page. Unless
 * the item is marked read, the list also smooth-scrolls to the current position.
 */
package com.ss.android.lite.huoshan.feed2;

import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.common.model.MediaInfo;
import com.ss.android.common.callback.SSCallback;

import java.util.ArrayList;

final class ListRefreshCallback implements SSCallback {
    private HuoshanTabFragment fragment;

    ListRefreshCallback(HuoshanTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object onCallback(Object... objects) {
        if (MediaInfo.class.isInstance(objects[0])) {
            MediaInfo mediaInfo = (MediaInfo) objects[0];
            String sourceUrl = mediaInfo.coverUrl;
            String source = mediaInfo.source;
            fragment.pendingLoadType = mediaInfo.title;
            boolean isLive = mediaInfo.isLive;
            // A viewCount of 6, or a category mismatch checked with the cover URL, source and live
            // flag, skips everything below.
            if (mediaInfo.viewCount != 6L && fragment.isSameCategory(sourceUrl, source, isLive)) {
                this.fragment.isDetailOpened = true;
                // If a next batch is pending, it is collected and sent to the detail page.
                // Otherwise the loading view is shown and a new page is requested.
                if (fragment.hasNextVideo) {
                    ArrayList<CellRef> nextBatch = new ArrayList<>();
                    // collectNextBatch fills nextBatch, and its return value becomes the new
                    // hasNextVideo, so once it returns false the next request takes the loading
                    // branch.
                    fragment.hasNextVideo = fragment.mAdapter.collectNextBatch(nextBatch);
                    HuoshanTabFragment.notifyLoadMoreCallback(nextBatch, fragment.hasNextVideo, false);
                } else {
                    fragment.showLoadingView();
                    fragment.loadMoreItems();
                }
                if (fragment.mRecyclerView != null && !mediaInfo.isRead) {
                    // Header views shift adapter positions, so their count is added to
                    // currentPosition.
                    fragment.mRecyclerView.smoothScrollToPosition(
                            fragment.currentPosition + fragment.mRecyclerView.getHeaderViewsCount());
                }
            }
        }
        return null;
    }
}
