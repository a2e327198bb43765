/*
 * Validates app-type feed ads in this order: a link mode outside 0–2 reports 3100, a download mode
 * outside 0–1 reports 3101, an empty download URL 3102, an empty app name 3104, and an unsupported
 * display type 3105. The first failure stops the chain, and the common checks run only when every
 * check passes.
 */
package com.ss.android.article.base.feature.feed.ad;

import android.support.annotation.NonNull;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.model.ad.feed.FeedAd;

public final class AppAdHandler extends BaseAdHandler {
    @Override
    public final void validateAd(@NonNull CellRef cellRef, boolean isMonitorOnly) {
        if (cellRef.mFeedAd == null) {
            return;
        }
        FeedAd feedAd = cellRef.mFeedAd;
        // A code is sent only when it is positive, so 0 means the check passed; for example, link
        // mode 3 sends 3100, or 103100 when not monitor-only.
        if (!reportInvalidAd(feedAd, (feedAd.mLinkMode == 0 || feedAd.mLinkMode == 1 || feedAd.mLinkMode == 2) ? 0 : 3100, isMonitorOnly)) {
            if (!reportInvalidAd(feedAd, (feedAd.mDownloadMode == 0 || feedAd.mDownloadMode == 1) ? 0 : 3101, isMonitorOnly)) {
                if (!reportInvalidAd(feedAd, StringUtils.isEmpty(feedAd.mDownloadUrl) ? 3102 : 0, isMonitorOnly)) {
                    if (!reportInvalidAd(feedAd, StringUtils.isEmpty(feedAd.mAppName) ? 3104 : 0, isMonitorOnly)) {
                        if (!reportInvalidAd(feedAd, selectByDisplayType(feedAd.mDisplayType, 3105), isMonitorOnly)) {
                            super.validateAd(cellRef, isMonitorOnly);
                        }
                    }
                }
            }
        }
    }
}
