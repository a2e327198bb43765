package com.ss.android.article.common.share.entry;

/**
 * Text content cached for sharing one article: used while the page's view is valid and only for
 * the article matching id.
 */
public class ShareEntry {
    public String content;
    public long id;
    public boolean viewValid;
}
