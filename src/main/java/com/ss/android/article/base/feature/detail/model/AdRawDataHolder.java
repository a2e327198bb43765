/*
 * Parses an ad that arrives as a JSON string under "ad_raw_data" into a DetailAdInfo and copies
 * its id out, so that CommentCell can use the id as the identity of an ad cell.
 */
package com.ss.android.article.base.feature.detail.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdRawDataHolder {
    long adId;
    public DetailAdInfo adData;

    /**
     * A null object or an empty string leaves adData and adId unchanged; a malformed string throws
     * JSONException to the caller.
     */
    public final void parseAdRaw(JSONObject jSONObject) throws JSONException {
        if (jSONObject != null) {
            String optString = jSONObject.optString("ad_raw_data");
            if (!TextUtils.isEmpty(optString)) {
                this.adData = new DetailAdInfo();
                this.adData.parseFromJson(new JSONObject(optString));
                this.adId = this.adData.adId;
            }
        }
    }
}
