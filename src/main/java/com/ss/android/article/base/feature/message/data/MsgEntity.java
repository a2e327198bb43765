package com.ss.android.article.base.feature.message.data;

import com.google.gson.annotations.SerializedName;
import com.ss.android.article.common.entity.UserEntity;

/**
 * One notification in the message list; style picks how it is drawn (1 to 9).
 */
public class MsgEntity {
    @SerializedName("id")
    public long id;
    @SerializedName("cursor")
    public long cursor;
    @SerializedName("create_time")
    public long create_time;
    @SerializedName("type")
    public String type;
    @SerializedName("style")
    public int style;
    @SerializedName("user")
    public UserEntity user;
    @SerializedName("content")
    public ContentEntity content;
}
