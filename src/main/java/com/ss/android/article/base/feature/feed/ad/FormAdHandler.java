/*
 * Validates form-type feed ads. A width or height of 0 or below reports 3400, an empty form URL
 * reports 3401, and an unsupported display type reports 3402. The common checks run only when all
 * three pass.
 */
package com.ss.android.article.base.feature.feed.ad;

import android.support.annotation.NonNull;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.model.ad.feed.FeedAd;

public final class FormAdHandler extends BaseAdHandler {
    @Override
    public final void validateAd(@NonNull CellRef cellRef, boolean isMonitorOnly) {
        if (cellRef.mFeedAd == null) {
            return;
        }
        FeedAd feedAd = cellRef.mFeedAd;
        // One bad dimension is enough, so width 300 with height 0 reports 3400.
        if (!reportInvalidAd(feedAd, (feedAd.mFormWidth <= 0 || feedAd.mFormHeight <= 0) ? 3400 : 0, isMonitorOnly)) {
            if (!reportInvalidAd(feedAd, StringUtils.isEmpty(feedAd.mFormUrl) ? 3401 : 0, isMonitorOnly)) {
                if (!reportInvalidAd(feedAd, selectByDisplayType(feedAd.mDisplayType, 3402), isMonitorOnly)) {
                    super.validateAd(cellRef, isMonitorOnly);
                }
            }
        }
    }
}
