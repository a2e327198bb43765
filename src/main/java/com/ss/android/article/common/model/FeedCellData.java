package com.ss.android.article.common.model;

import org.json.JSONObject;

/**
 * What the two-line header of a UGC video cell shows: the author, the reason line and the time,
 * and the ids its clicks and events report.
 */
public class FeedCellData {
    public long entityId;
    public boolean isUgc;
    public String category;
    public long groupId;
    public long itemId;
    public int groupSource;
    public long userId;
    public String avatarUrl;
    public String userName;
    public String userSchema;
    public String authType;
    public int layoutStyle;
    public String desc;
    public String time;
    public String extraInfo;
    public JSONObject extra;
}
