package com.ss.android.article.base.feature.user.detail.model;

import com.google.gson.annotations.SerializedName;

/**
 * Star ranking of the profile's user; rate is a percentage.
 */
public class StarChart {
    @SerializedName("rate")
    private long rate;

    public long getRate() {
        return rate;
    }
}
