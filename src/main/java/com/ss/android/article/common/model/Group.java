package com.ss.android.article.common.model;

/**
 * The article or video a post refers to.
 */
public class Group {
    public long mGroupId;
    public long mItemId;
    public String mTitle;
    public String mThumbUrl;
    public String mOpenUrl;
}
