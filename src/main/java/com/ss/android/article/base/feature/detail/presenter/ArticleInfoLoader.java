/*
 * Background callback that loads ArticleInfo for an article through DetailLoader.fetchArticleInfo
 * and passes it to the listener's onArticleInfoLoaded. The result is null for a null model or on
 * any failure.
 */
package com.ss.android.article.base.feature.detail.presenter;

import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.common.loader.AsyncLoader;

final class ArticleInfoLoader
    implements AsyncLoader.Callback<String, Article, String, Void, ArticleInfo> {

    private DetailLoader loader;

    ArticleInfoLoader(DetailLoader loader) {
        this.loader = loader;
    }

    @Override
    public final ArticleInfo doInBackground(String nouse, Article model,
            String searchAbstractJson) {
        // position and forceRefresh are read when the task runs, not when it was queued, so
        // changes made to them in between still apply.
        return loader.fetchArticleInfo(model, searchAbstractJson, 
        		loader.position, loader.forceRefresh);
    }

    @Override
    public final void onLoaded(String nouse, Article model,
            String json, ArticleInfo extra) {
        DetailLoader.DetailCallback cb = loader.listenerRef.get();
        if (cb != null) {
            cb.onArticleInfoLoaded(model, extra);
        }

    }

}
