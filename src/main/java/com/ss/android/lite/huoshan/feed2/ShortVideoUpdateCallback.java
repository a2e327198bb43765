/*
 * Applies a RequestParamsBuilder action update to the matching feed cell, with the path chosen by
 * category. For the favorite category the cell is updated with the flag false and no redraw. For
 * the fragment's own category, when deadline is not 6 and groupId is positive, the cell is updated
 * with the flag true and the adapter is told its data changed.
 */
package com.ss.android.lite.huoshan.feed2;

import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.utils.UgcVideoUtils;
import com.ss.android.article.common.model.RequestParamsBuilder;
import com.ss.android.common.callback.SSCallback;

final class ShortVideoUpdateCallback implements SSCallback {

    private HuoshanTabFragment fragment;

    ShortVideoUpdateCallback(HuoshanTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object onCallback(Object... params) {
        if (Logger.debug()) {
            Logger.e("ArticleHuoshanFragment", "mShortVideoSyncData");
        }
        if (RequestParamsBuilder.class.isInstance(params[0])) {
            RequestParamsBuilder requestParamsBuilder = (RequestParamsBuilder) params[0];
            String sourceUrl = requestParamsBuilder.text;
            String source = requestParamsBuilder.label;
            boolean isLive = requestParamsBuilder.enabled;
            // The favorite check takes priority. The same-category branch is tried only when
            // isFavoriteCategory returns false, and that branch also passes the label as the
            // source.
            if (fragment.isFavoriteCategory(sourceUrl, isLive)) {
                if (requestParamsBuilder.groupId > 0L && fragment.mAdapter != null) {
                    Object cellRef = fragment.mAdapter.findCellByVideoId(requestParamsBuilder.groupId);
                    if (CellRef.class.isInstance(cellRef)) {
                        CellRef cellRef1 = (CellRef) cellRef;
                        UgcVideoUtils.updateCellActionState(fragment.getContext(), cellRef1, cellRef1.ugcVideoEntity,
                                requestParamsBuilder, false);
                    }
                }
            } else if (fragment.isSameCategory(sourceUrl, source, isLive) &&
                    requestParamsBuilder.deadline != 6L && requestParamsBuilder.groupId > 0L
                    && fragment.mAdapter != null) {
                Object cellRef = fragment.mAdapter.findCellByVideoId(requestParamsBuilder.groupId);
                if (CellRef.class.isInstance(cellRef)) {
                    CellRef cellRef1 = (CellRef) cellRef;
                    UgcVideoUtils.updateCellActionState(fragment.getContext(), cellRef1, cellRef1.ugcVideoEntity,
                            requestParamsBuilder, true);
                    // Only this branch redraws the list, and a lookup that finds no CellRef skips
                    // both the update and the redraw.
                    fragment.notifyDataSetChanged();
                }
            }
        }
        return null;
    }
}
