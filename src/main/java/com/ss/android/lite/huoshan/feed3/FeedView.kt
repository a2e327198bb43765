/*
 * Contract the presenter drives: it receives loaded and refreshed queries, says whether it is the
 * primary page, and can refresh the feed.
 */
package com.ss.android.lite.huoshan.feed3

import com.bytedance.frameworks.base.mvp.MvpView
import com.ss.android.article.base.feature.feed.presenter.ArticleQueryObj

interface FeedView : MvpView {
    fun onQueryLoaded(query: ArticleQueryObj?)
    fun onQueryRefreshed(refresh: Boolean, query: ArticleQueryObj?)
    fun isPrimaryPage(): Boolean
    fun refreshFeed()
}
