/*
 * Holds a post's location as Gson reads it: latitude and longitude as doubles, plus a position
 * text.
 */
package com.ss.android.article.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * Where a post was written.
 */
public class Geography {
    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;
    @SerializedName("position")
    public String position;
}
