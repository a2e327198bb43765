/*
 * Applies an action-state change, given as a RequestParamsBuilder, to the feed cell found by
 * groupId. The cell and its video entity go to UgcVideoUtils.updateCellActionState with the final
 * flag true. Unlike ShortVideoUpdateCallback, it checks no category and does not call
 * notifyDataSetChanged.
 */
package com.ss.android.lite.huoshan.feed2;

import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.utils.UgcVideoUtils;
import com.ss.android.article.common.model.RequestParamsBuilder;
import com.ss.android.common.callback.SSCallback;

final class ShortVideoSyncCallback implements SSCallback {
    
    private HuoshanTabFragment fragment;

    ShortVideoSyncCallback(HuoshanTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object onCallback(Object... params) {
        if (Logger.debug()) {
            Logger.e("ArticleHuoshanFragment", "mShortVideoSyncData");
        }
        if (RequestParamsBuilder.class.isInstance(params[0])) {
            RequestParamsBuilder requestParamsBuilder = (RequestParamsBuilder) params[0];
            long groupId = requestParamsBuilder.groupId;
            // A group id of zero or below, or a missing adapter, skips the update.
            if (groupId > 0L && fragment.mAdapter != null) {
                Object cellRef = fragment.mAdapter.findCellByVideoId(groupId);
                if (CellRef.class.isInstance(cellRef)) {
                    CellRef cellRef1 = (CellRef) cellRef;
                    UGCVideoEntity videoEntity = cellRef1.ugcVideoEntity;
                    UgcVideoUtils.updateCellActionState(fragment.getContext(), cellRef1, videoEntity, requestParamsBuilder, true);
                }
            }
        }
        return null;
    }
}
