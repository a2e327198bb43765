/*
 * Holds per-item counters that Gson fills from the JSON keys named in each SerializedName
 * annotation. The fields are public, and only some counters have accessors.
 */
package com.ss.android.ugc.detail.detail.model;

import com.google.gson.annotations.SerializedName;

public final class ItemStatistics
{

    @SerializedName("id")
    public long itemId;

    @SerializedName("digg_count")
    public int diggCount;

    @SerializedName("comment_count")
    public int commentCount;

    @SerializedName("share_count")
    public int shareCount;

    @SerializedName("play_count")
    public int playCount;

    public final int getCommentCount()
    {
        return commentCount;
    }

    /**
     * Only the digg and play counts have setters. The other counters change only through the
     * public fields or through parsing.
     */
    public final void setDiggCount(int diggCount)
    {
        this.diggCount = diggCount;
    }

    public final int getDiggCount()
    {
        return diggCount;
    }

    public final void setPlayCount(int playCount)
    {
        this.playCount = playCount;
    }

    public final int getPlayCount()
    {
        return playCount;
    }
}
