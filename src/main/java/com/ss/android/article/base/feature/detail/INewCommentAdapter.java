package com.ss.android.article.base.feature.detail;

/**
 * A comment list adapter as the comment data managers drive it.
 */
public interface INewCommentAdapter {
    void setArticleCommentListener(ArticleCommentListener listener);
}
