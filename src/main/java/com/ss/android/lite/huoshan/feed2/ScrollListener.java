/*
 * Manages the fragment's feed scrolling on a StaggeredGridLayoutManager. On each scroll state
 * change it invalidates span assignments near the top and hides the notify bar once scrolling
 * starts. When scrolling returns to idle, it evicts cached thumbnails for cells still in the
 * adapter. On each scroll it loads more items when the last visible item is within three of the
 * end, unless mIsDislikeInProgress is set.
 */
package com.ss.android.lite.huoshan.feed2;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.image.FrescoUtils;

import java.util.Iterator;
import java.util.Map;

final class ScrollListener extends RecyclerView.OnScrollListener {

    private HuoshanTabFragment fragment;

    ScrollListener(HuoshanTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        StaggeredGridLayoutManager stagLayoutManager = (StaggeredGridLayoutManager) fragment.mRecyclerView.getLayoutManager();
        int[] startPositions = new int[2];
        stagLayoutManager.findFirstVisibleItemPositions(startPositions);
        // Span assignments are invalidated only when the first span's first visible position is
        // between 0 and 3, so cells near the top are laid out again.
        if (startPositions[0] >= 0 && startPositions[0] <= 3) {
            stagLayoutManager.invalidateSpanAssignments();
        }
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            // Holding a non-idle value here lets the later idle pass know that a scroll happened.
            fragment.mPendingNotifyCount = newState;
            if (UIUtils.isViewVisible(fragment.mNotifyView) && !UIUtils.isViewVisible(fragment.mNotifyCancelLayout)) {
                fragment.mHideNotifyTask.run();
            }
        }
        // Eviction needs the idle state, an adapter, a non-empty thumbCache and a preceding
        // non-idle state.
        if (newState != RecyclerView.SCROLL_STATE_IDLE
                || fragment.mAdapter == null
                || fragment.mAdapter.thumbCache.size() <= 0 || fragment.mPendingNotifyCount == 0) {
            return;
        }
        // Resetting to the idle value 0 makes the eviction run once per scroll, not again on
        // repeated idle events.
        fragment.mPendingNotifyCount = newState;
        Iterator<Map.Entry<Uri, CellRef>> iterator = fragment.mAdapter.thumbCache.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Uri, CellRef> entry = iterator.next();
            CellRef cellRef = entry.getValue();
            if (cellRef.ugcVideoEntity != null && cellRef.ugcVideoEntity.raw_data != null
                    && cellRef.ugcVideoEntity.raw_data.thumb_image_list != null
                    && cellRef.ugcVideoEntity.raw_data.thumb_image_list.size() > 0
                    && fragment.mAdapter.indexOf(cellRef) >= 0) {
                if (FrescoUtils.hasCachedImage(entry.getKey())) {
                    FrescoUtils.evictImage(entry.getKey());
                }
                // Removing through the iterator allows deletion from thumbCache during the loop.
                // Entries whose cell has no thumbnails or is no longer in the adapter stay cached.
                iterator.remove();
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!fragment.mIsDislikeInProgress) {
            StaggeredGridLayoutManager stagLayoutManager = (StaggeredGridLayoutManager) fragment.mRecyclerView.getLayoutManager();
            int[] endPositions = stagLayoutManager.findLastVisibleItemPositions(null);
            if (endPositions != null && endPositions.length > 0) {
                int lastVisible = endPositions[0];
                int count = this.fragment.mAdapter.getItemCount();
                // Example: 20 items and a last visible index of 18 leave 2, which is under 3, so
                // more items load. An index of 17 leaves 3 and does not. Only the first span's
                // last position is checked.
                boolean needLoadMore = count > 0 && count - lastVisible < 3;
                if (needLoadMore) {
                    fragment.loadMoreItems();
                }
            }
        }
    }
}
