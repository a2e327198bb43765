/*
 * Holds the article or video a post points to as Gson reads it, and toGroup copies its five fields
 * one to one into a new Group, with nothing checked or changed on the way.
 */
package com.ss.android.article.common.entity;

import com.google.gson.annotations.SerializedName;
import com.ss.android.article.common.model.Group;

/**
 * The article or video a post refers to, as the server sends it.
 */
public class GroupEntity {
    @SerializedName("group_id")
    public long group_id;
    @SerializedName("item_id")
    public long item_id;
    @SerializedName("title")
    public String title;
    @SerializedName("thumb_url")
    public String thumb_url;
    @SerializedName("open_url")
    public String open_url;

    public Group toGroup() {
        Group group = new Group();
        group.mGroupId = group_id;
        group.mItemId = item_id;
        group.mTitle = title;
        group.mThumbUrl = thumb_url;
        group.mOpenUrl = open_url;
        return group;
    }
}
