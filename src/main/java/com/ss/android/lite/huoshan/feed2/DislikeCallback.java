/*
 * Handles a dislike result for a video cell, carried in a CountedModel whose count is the left
 * count and whose time field is the group id. It finds the matching cell in the fragment's adapter
 * and records it as the pending dislike cell. It then marks the cell according to its type,
 * refreshes the list, and hands the left count to dislikePendingCell.
 */
package com.ss.android.lite.huoshan.feed2;

import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.common.model.CountedModel;
import com.ss.android.common.callback.SSCallback;

final class DislikeCallback implements SSCallback {

    private HuoshanTabFragment fragment;

    DislikeCallback(HuoshanTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object onCallback(Object... params) {
        if (CountedModel.class.isInstance(params[0])) {
            CountedModel countedModel = (CountedModel) params[0];
            int leftCount = countedModel.count;
            long groupId = countedModel.time;
            // Negative ids are ignored, while zero and above increase detailLaunchCount even if no
            // cell matches.
            if (groupId >= 0L) {
                fragment.detailLaunchCount++;
                Object cellRef = fragment.mAdapter.findCellByVideoId(groupId);
                if (CellRef.class.isInstance(cellRef)) {
                    CellRef cellRef1 = (CellRef) cellRef;
                    fragment.pendingDislikeCell = cellRef1;
                    if (cellRef1.cellType == 0 && cellRef1.article != null) {
                        fragment.refreshList(true);
                    } else if (cellRef1.cellType == 49) {
                        // A left count of exactly 1 marks the video entity deleted, and any other
                        // count marks the cell disliked. In both cases the cell is removed from
                        // mFeedItems after the refresh.
                        if (leftCount == 1) {
                            if (cellRef1.ugcVideoEntity != null) {
                                cellRef1.ugcVideoEntity.mDeleted = true;
                            }
                        } else {
                            cellRef1.dislike = true;
                        }
                        fragment.refreshList(true);
                        fragment.mFeedItems.remove(cellRef1);
                    }
                    fragment.dislikePendingCell(leftCount);
                }
            }
        }
        return null;
    }
}
