/*
 * Contract, extending c, for a view that restores saved state, takes a query object, shows
 * refresh, load-result and empty states, and reports whether more remains.
 */
package com.ss.android.lite.huoshan.tiktokv2

import android.os.Bundle
import com.bytedance.frameworks.base.mvp.c
import com.ss.android.article.base.feature.feed.presenter.ArticleQueryObj

interface TikTokView : c {
    fun restoreState(savedInstanceState: Bundle)

    fun setQueryObj(queryObj: ArticleQueryObj)

    fun setRefreshing(isRefreshing: Boolean)

    fun onQueryLoaded(isSuccess: Boolean, queryObj: ArticleQueryObj?)

    fun showEmptyView()

    fun hasMore(): Boolean
}
