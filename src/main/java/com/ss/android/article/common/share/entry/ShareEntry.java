package com.ss.android.article.common.share.entry;

/**
 * Text content cached for sharing one article: used while enabled and only for the article whose
 * publish time equals timestamp.
 */
public class ShareEntry {
    public String content;
    public long timestamp;
    public boolean enabled;
}
