/*
 * Extends the creative ad with feed settings: button style, image flag, sub-style, location data
 * for LBS ads and an expiry window. extractOthers runs the parent's extraction first, then builds
 * an LbsInfo from the raw JSON for the LBS sub-style. isExpired compares fetch time plus expire
 * seconds with the current time in seconds.
 */
package com.ss.android.article.base.feature.model.ad.feed;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ad.model.lbs.LbsInfo;
import com.ss.android.article.base.feature.model.ad.common.CreativeAd;

import org.json.JSONObject;

public class FeedAd extends CreativeAd {

    public static final int HAS_AD_BUTTON = 1;
    public static final long NO_IMAGE_FLAG = 1;
    public static final int SUB_STYLE_TYPE_LBS = 1;

    @SerializedName("button_style")
    public int mBtnStyle;

    @SerializedName("image_flag")
    public long mImageFlag;

    @SerializedName("sub_style")
    public int mSubStyle;

    /* This is only for LBS type */
    public LbsInfo mAdLbsInfo;

    /**
     * Fetch time in seconds, compared with currentTimeMillis()/1000 in isExpired.
     */
    @SerializedName("ad_fetch_time")
    public long mAdFetchTime;

    // How long can ad remain valid.
    @SerializedName("expire_seconds")
    private long mExpireSeconds;

    /**
     * Setting the window to zero makes isExpired return false from then on; an invalid ad is left
     * unchanged.
     */
    public void disableExpire() {
        if (isValid()) {
            mExpireSeconds = 0;
        }
    }

    @Override
    public void extractOthers(JSONObject json) {
        super.extractOthers(json);

        // Only sub-style 1 gets location data; any other sub-style leaves mAdLbsInfo null.
        if (mSubStyle == SUB_STYLE_TYPE_LBS) {
            mAdLbsInfo = new LbsInfo();
            mAdLbsInfo.displayName = json.optString("location_url");
            JSONObject loactionDataJson = json.optJSONObject("location_data");
            if (loactionDataJson != null) {
                mAdLbsInfo.meta.district = loactionDataJson.optString("district");
                mAdLbsInfo.meta.street = loactionDataJson.optString("street");
                mAdLbsInfo.meta.distance = loactionDataJson.optString("distance");
                // distance mirrors meta.distance and stores the text "null" when it is empty; when
                // there is no location_data object, both stay unset.
                mAdLbsInfo.distance = !TextUtils.isEmpty(mAdLbsInfo.meta.distance) ? mAdLbsInfo.meta.distance : "null";
            }
        }
    }

    public boolean isExpired() {
        // Expires only for a valid ad with a positive window: fetched at 1000 s with 600 s to
        // live, it expires once the clock passes 1600 s.
        return isValid() && mExpireSeconds > 0 && mAdFetchTime >= 0 &&
                mAdFetchTime + mExpireSeconds < System.currentTimeMillis() / 1000;
    }
}
