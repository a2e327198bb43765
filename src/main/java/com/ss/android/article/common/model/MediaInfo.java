/*
 * Plain data holder for one media item: ids, text, cover URL, type, timing, status flags and view
 * count, with no behavior.
 */
package com.ss.android.article.common.model;

public class MediaInfo {
    public long mediaId;
    public String title;
    public String source;
    public String coverUrl;
    public int mediaType;
    public long publishTime;
    public boolean isTop;
    public boolean isDeleted;
    public boolean isLive;
    public boolean isRead;
    public long duration;
    public long viewCount;
}
