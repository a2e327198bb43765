/*
 * BaseAd subclass that adds an "ad_id". It accepts itself only when mType is 4 and that id is
 * positive, and then leaves the final decision to BaseAd's check.
 */
package com.ss.android.article.base.feature.detail.model;

import com.ss.android.ad.model.BaseAd;

import org.json.JSONObject;

public final class ExternalAd extends BaseAd {
    private long adId;

    public ExternalAd() {
    }

    @Override
    public final void extractFields(JSONObject jSONObject) {
        if (jSONObject != null) {
            super.extractFields(jSONObject);
            // A missing ad_id reads as 0, which isValid rejects.
            this.adId = jSONObject.optLong("ad_id");
            jSONObject.optString("slot_id");
        }
    }

    @Override
    public final boolean isValid() {
        if (this.mType != 4 || this.adId <= 0) {
            return false;
        }
        return super.isValid();
    }
}
