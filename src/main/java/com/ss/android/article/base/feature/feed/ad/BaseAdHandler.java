/*
 * Holds the validation shared by every feed ad type and the helpers its subclasses use. Each check
 * maps a condition to either a positive error code or 0, and reportInvalidAd sends only positive
 * codes. Because the calls are nested in if (!...), the first check that reports ends the chain.
 * Subclasses run their own type checks first and call validateAd here last. isMonitorOnly is
 * passed through unchanged and affects only the code that is sent.
 */
package com.ss.android.article.base.feature.feed.ad;

import android.support.annotation.NonNull;

import com.bytedance.article.common.monitor.MonitorReporter;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.model.ad.feed.FeedAd;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseAdHandler {
    // Returns 0 for supported display types, otherwise the given error code.
    protected static int selectByDisplayType(int displayType, int errorCode) {
        // Display types 1, 2, 3, 4 and 8 are supported, so type 8 with 3105 gives 0, while type 5
        // gives 3105.
        return ((displayType == 1 || displayType == 2 || displayType == 3 || displayType == 4 || displayType == 8) ? 1 : 0) != 0 ? 0 : errorCode;
    }

    // Reports a positive error code and returns whether the report was sent.
    protected static boolean reportInvalidAd(FeedAd feedAd, int errorCode, boolean isMonitorOnly) {
        // A zero or negative code means the check passed, so nothing is sent.
        if (errorCode <= 0) {
            return false;
        }
        if (!isMonitorOnly) {
            // Codes sent outside monitor-only mode are offset by 100000, so 3200 becomes 103200.
            errorCode += 100000;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.putOpt("adid", feedAd.mId);
            jSONObject.putOpt("logExtra", feedAd.mLogExtra);
            jSONObject.putOpt("realTime", Long.valueOf(System.currentTimeMillis()));
            MonitorReporter.reportEvent("tt_lite_feed_unknown_ad_view_type", errorCode, jSONObject);
            return true;
        } catch (JSONException e) {
            Logger.d(FeedAdDispatcher.TAG, "feed\u5e7f\u544a\u6570\u636e\u9519\u8bef\uff01\u9519\u8bef\u7801\uff1a" + errorCode);
            return false;
        }
    }

    protected void validateAd(@NonNull CellRef cellRef, boolean isMonitorOnly) {
        if (cellRef.mFeedAd == null) {
            return;
        }
        FeedAd adData = cellRef.mFeedAd;
        // The common checks begin here: a non-positive id reports 1000 and an empty logExtra
        // reports 1001.
        if (!reportInvalidAd(adData, adData.mId <= 0 ? 1000 : 0, isMonitorOnly)) {
            if (!reportInvalidAd(adData, StringUtils.isEmpty(adData.mLogExtra) ? 1001 : 0, isMonitorOnly)) {
                int errorCode;
                if (cellRef.mFeedAd == null) {
                    errorCode = -1;
                } else if (cellRef.mFeedAd.mImageFlag == 1) {
                    errorCode = 0;
                } else {
                    // Display types 1 and 4 need a valid middle image, 2 and 8 a valid large
                    // image, and 3 a non-empty image list. A missing image gives 1002, and any
                    // other display type gives 1003.
                    switch (cellRef.mFeedAd.mDisplayType) {
                        case 1:
                        case 4:
                            errorCode = (cellRef.mMiddleImage != null && cellRef.mMiddleImage.isValid()) ? 0 : 1002;
                            break;
                        case 2:
                        case 8:
                            if (cellRef.mLargeImage != null && cellRef.mLargeImage.isValid()) {
                                errorCode = 0;
                                break;
                            }
                            errorCode = 1002;
                            break;
                        case 3:
                            errorCode = (cellRef.mImageInfoList == null || cellRef.mImageInfoList.isEmpty()) ? 1002 : 0;
                            break;
                        default:
                            errorCode = 1003;
                            break;
                    }
                }
                if (!reportInvalidAd(adData, errorCode, isMonitorOnly)) {
                    // The article checks apply only to cell type 0: a null article reports 3000,
                    // then 3003, 3002 and 3001 are checked in that order.
                    if (cellRef.cellType == 0) {
                        if (!reportInvalidAd(adData, cellRef.article == null ? 3000 : 0, isMonitorOnly)) {
                            // 3003 covers a web ad with button style 1 that has neither an open
                            // URL nor a web URL.
                            if (!reportInvalidAd(adData, (adData.mBtnStyle == 1 && adData.isTypeOf("web") && StringUtils.isEmpty(adData.mOpenUrl) && StringUtils.isEmpty(adData.mWebUrl)) ? 3003 : 0, isMonitorOnly) && cellRef.article != null) {
                                Article article = cellRef.article;
                                // 3002 covers an article of type 1 that has no article URL.
                                if (!reportInvalidAd(adData, (article.articleType == 1 && StringUtils.isEmpty(article.articleUrl)) ? 3002 : 0, isMonitorOnly)) {
                                    article = cellRef.article;
                                    // 3001 is reported when c.a accepts the group flags and the
                                    // article's video info is not valid; this is the last check.
                                    if (reportInvalidAd(adData, (android.arch.a.a.c.a((long) article.groupFlags) && !article.isVideoInfoValid()) ? 3001 : 0, isMonitorOnly)) {
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
