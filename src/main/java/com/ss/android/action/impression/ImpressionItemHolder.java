/*
 * Holds the mutable per-item state that impression tracking reads: identifiers and extras set by
 * initImpression, a time that marks the item as showing, and ad and image data. clearImpression
 * returns everything to empty so a recycled holder carries no stale data.
 */
package com.ss.android.action.impression;

import android.support.annotation.Keep;

import com.bytedance.common.utility.StringUtils;

public class ImpressionItemHolder {
    public String i_ext_name1;
    public String i_ext_name2;
    public long i_ext_value1;
    public int i_ext_value2;
    public String i_id;
    public String i_key;
    public String i_log_extra;
    public int i_type;
    public String i_value;
    /**
     * Package-private; isImpressionResume treats any positive value as showing, and both
     * resetImpressionTime and clearImpression set it back to 0.
     */
    long i_time;
    private String mAdIDForImpressionUse;
    private String mAdLogExtraForImpressionUse;
    private int mHolderCategory;
    private int mHolderImgStyle;

    /**
     * The ad fields are reset to "" rather than null, so getIsAdForImpressionUse returns false
     * afterwards.
     */
    public void clearImpression() {
        this.i_time = 0;
        this.i_type = 0;
        this.i_id = null;
        this.i_key = null;
        this.i_value = null;
        this.i_ext_name1 = null;
        this.i_ext_value1 = 0;
        this.i_ext_name2 = null;
        this.i_ext_value2 = 0;
        this.i_log_extra = null;
        this.mAdIDForImpressionUse = "";
        this.mAdLogExtraForImpressionUse = "";
        this.mHolderImgStyle = 0;
        this.mHolderCategory = 0;
    }

    public String getAdExtraData() {
        return null;
    }

    public final String getAdIDForImpressionUse() {
        return this.mAdIDForImpressionUse;
    }

    public final String getAdLogExtraForImpressionUse() {
        return this.mAdLogExtraForImpressionUse;
    }

    public int getHolderCategory() {
        return this.mHolderCategory;
    }

    public int getHolderImgStyle() {
        return this.mHolderImgStyle;
    }

    /**
     * Counts as an ad only when the ad id is non-empty.
     */
    public final boolean getIsAdForImpressionUse() {
        return !StringUtils.isEmpty(this.mAdIDForImpressionUse);
    }

    public void initImpression(int type, String key) {
        initImpression(type, key, "", "");
    }

    /**
     * Passes key as realKey and groupId as logExtra, with no ext values.
     */
    public void initImpression(int type, String key, String itemId, String groupId) {
        initImpression(type, key, key, itemId, null, 0, null, 0, groupId);
    }

    @Keep
    public void initImpression(int type, String key, String realKey, String itemId, String extNameOne, long extValueOne,
                               String extNameTwo, int extValueTwo, String logExtra) {
        this.i_type = type;
        this.i_key = type + "_" + key;
        this.i_id = realKey;
        this.i_value = itemId;
        this.i_ext_name1 = extNameOne;
        this.i_ext_value1 = extValueOne;
        this.i_ext_name2 = extNameTwo;
        this.i_ext_value2 = extValueTwo;
        this.i_log_extra = logExtra;
    }

    public boolean isImpressionResume() {
        return this.i_time > 0;
    }

    public void resetImpressionTime() {
        this.i_time = 0;
    }

    public final void setAdLogExtraForImpressionUse(String logExtra) {
        this.mAdLogExtraForImpressionUse = logExtra;
    }

    @Keep
    public final void setAdidForImpressionUse(String ad_id) {
        this.mAdIDForImpressionUse = ad_id;
    }

    /**
     * The image count is stored as the holder category.
     */
    public final void setHolderImgStatData(int imgCount, int imgStyle) {
        this.mHolderCategory = imgCount;
        this.mHolderImgStyle = imgStyle;
    }
}
