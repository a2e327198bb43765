/*
 * Handles load results for the panel's video list. A footer click asks the panel to load again.
 * Each loaded batch either replaces the adapter's items or is appended to them. In the append
 * case, items whose media id is already present are dropped. The adapter's hasMoreData value, read
 * before anything changes, chooses between the two paths. Replacing gives a full refresh and a
 * scroll to the top; appending gives a ranged insert notification.
 */
package com.ss.android.ugc.detail.detail.ui.v2;

import com.ss.android.newmedia.app.LoadMoreFooter;
import com.ss.android.ugc.detail.DetailStatusHandler;
import com.ss.android.ugc.detail.detail.adapter.DetailListAdapter;
import com.ss.android.ugc.detail.detail.model.MediaItem;
import com.ss.android.ugc.detail.detail.ui.EmptyDataStatusIndicatorLayout;
import com.ss.android.ugc.detail.detail.ui.LoadStateCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

final class DetailLoadCallback extends DetailStatusHandler {
    private UserInfoPanel fragment;

    DetailLoadCallback(UserInfoPanel fragment2, EmptyDataStatusIndicatorLayout emptyDataStatusIndicatorLayout, LoadMoreFooter loadMoreFooter, LoadStateCallback loadStateCallback) {
        super(emptyDataStatusIndicatorLayout, loadMoreFooter, loadStateCallback);
        this.fragment = fragment2;
    }

    @Override
    public final void onFooterClick() {
        // Passes false here, while the scroll listener passes true when the grid settles near its
        // end.
        this.fragment.loadComments(false);
    }

    @Override
    public final void onDataLoaded(List list) {
        // Read once up front, so the same value drives the replace or append branch, the notify
        // call and the scroll below, even though the items change in between.
        boolean hasMoreData = this.fragment.videoAdapter.hasMoreData();
        DetailListAdapter detailListAdapter = this.fragment.videoAdapter;
        if (!android.arch.a.a.c.a((Collection) list)) {
            // Count before any change. In the append branch it is the start of the inserted range:
            // 10 old items plus 3 new ones gives notifyItemRangeInserted(10, 3).
            int itemCount = detailListAdapter.getItemCount();
            if (hasMoreData) {
                detailListAdapter.items.clear();
                detailListAdapter.items.addAll(list);
            } else {
                // append only the items whose media id is not already in the adapter
                ArrayList arrayList = new ArrayList();
                // Holds only ids already in the adapter, so two items with the same id inside the
                // new batch are both appended.
                HashSet hashSet = new HashSet();
                for (MediaItem mediaId : detailListAdapter.items) {
                    hashSet.add(mediaId.getMediaId());
                }
                for (MediaItem mediaItem : (List<MediaItem>) list) {
                    if (!hashSet.contains(mediaItem.getMediaId())) {
                        arrayList.add(mediaItem);
                    }
                }
                if (!android.arch.a.a.c.a((Collection) arrayList)) {
                    detailListAdapter.items.addAll(arrayList);
                }
            }
            if (hasMoreData) {
                detailListAdapter.notifyDataSetChanged();
            } else {
                // If every new item was a duplicate, the inserted range has length zero.
                detailListAdapter.notifyItemRangeInserted(itemCount, detailListAdapter.getItemCount() - itemCount);
            }
        }
        if (hasMoreData) {
            // Only after a replace: the grid jumps back to the first item to match the new list.
            this.fragment.videoGrid.scrollToPosition(0);
        }
        if (this.fragment.presenter != null && this.fragment.presenter.autoLoadMore && !android.arch.a.a.c.a((Collection) list)) {
            android.arch.a.a.c.F();
        }
    }
}
