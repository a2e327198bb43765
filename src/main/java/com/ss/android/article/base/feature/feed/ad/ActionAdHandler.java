/*
 * Validates action-type feed ads. A missing phone number reports 3200 and an unsupported display
 * type reports 3202. Only when both checks pass do the common BaseAdHandler checks run.
 */
package com.ss.android.article.base.feature.feed.ad;

import android.support.annotation.NonNull;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.model.ad.feed.FeedAd;

public final class ActionAdHandler extends BaseAdHandler {
    @Override
    public final void validateAd(@NonNull CellRef cellRef, boolean isMonitorOnly) {
        // Without ad data, nothing is checked or reported.
        if (cellRef.mFeedAd == null) {
            return;
        }
        FeedAd feedAd = cellRef.mFeedAd;
        if (!reportInvalidAd(feedAd, StringUtils.isEmpty(feedAd.mPhoneNumber) ? 3200 : 0, isMonitorOnly)) {
            if (!reportInvalidAd(feedAd, selectByDisplayType(feedAd.mDisplayType, 3202), isMonitorOnly)) {
                super.validateAd(cellRef, isMonitorOnly);
            }
        }
    }
}
