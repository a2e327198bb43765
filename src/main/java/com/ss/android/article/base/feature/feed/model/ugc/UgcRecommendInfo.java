/*
 * Gson-mapped holder for a recommendation reason and activity string; both start as the empty
 * string, and the setters store whatever they receive, null included.
 */
package com.ss.android.article.base.feature.feed.model.ugc;

import com.google.gson.annotations.SerializedName;

public class UgcRecommendInfo {

    @SerializedName("reason")
    private String reason = "";
    @SerializedName("activity")
    private String activity = "";

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getActivity() {
        return activity;
    }

    public String getReason() {
        return reason;
    }
}
