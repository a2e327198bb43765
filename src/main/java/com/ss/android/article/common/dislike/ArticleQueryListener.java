/*
 * Receives the query results that ArticleQueryHandler dispatches on the main thread.
 */
package com.ss.android.article.common.dislike;

import com.ss.android.article.base.feature.feed.presenter.ArticleQueryObj;

public interface ArticleQueryListener {
    void onQueryLoaded(ArticleQueryObj queryObj);
    void onQueryChanged(boolean changed, ArticleQueryObj query);
}
