package com.ss.android.article.base.feature.message.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the message list, newest first.
 */
public class MsgListResponseEntity {
    @SerializedName("has_more")
    public boolean has_more;
    @SerializedName("read_cursor")
    public long read_cursor;
    @SerializedName("min_cursor")
    public long min_cursor;
    @SerializedName("msg_list")
    public List<MsgEntity> msg_list;
}
