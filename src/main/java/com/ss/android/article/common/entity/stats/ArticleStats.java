package com.ss.android.article.common.entity.stats;

/**
 * Read flag and counts of one article, merged by ArticleAppData.updateArticleStats.
 */
public final class ArticleStats {
    public boolean read;
    public int commentCount;
    public int diggCount;
}
