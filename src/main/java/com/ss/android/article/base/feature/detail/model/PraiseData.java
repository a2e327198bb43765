/*
 * Reads the nested "praise_data" object of a JSON payload into a PraiseData that holds its select
 * link. It returns null when the payload is null or has no such object.
 */
package com.ss.android.article.base.feature.detail.model;

import org.json.JSONObject;

public final class PraiseData {
    public String selectLink;

    public static PraiseData parse(JSONObject json) {
        PraiseData praiseData = null;
        if (json != null) {
            JSONObject praiseJson = json.optJSONObject("praise_data");
            if (praiseJson != null) {
                praiseData = new PraiseData();
                // optString yields an empty string, not null, when "select_link" is missing.
                praiseData.selectLink = praiseJson.optString("select_link");
                praiseJson.optInt("praise_num");
            }
        }
        return praiseData;
    }
}
