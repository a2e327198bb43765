/*
 * Background callback that fetches the related article list for an ItemStats through
 * DetailLoader.fetchArticleList and hands both the list and the stats to onArticleListLoaded.
 */
package com.ss.android.article.base.feature.detail.presenter;

import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.feature.model.ItemStats;
import com.ss.android.common.loader.AsyncLoader;

import java.util.List;

final class ArticleListLoader
    implements AsyncLoader.Callback<String, ItemStats, Void, Void, List<ArticleInfo.RelatedNews>> {

    private DetailLoader loader;

    ArticleListLoader(DetailLoader loader) {
        this.loader = loader;
    }

    @Override
    public final List<ArticleInfo.RelatedNews> doInBackground(String nouse, ItemStats stats, Void unused) {
        return loader.fetchArticleList(loader.context, stats, loader.position);
    }

    @Override
    public final void onLoaded(String nouse, ItemStats stats, Void unused, List<ArticleInfo.RelatedNews> news_list) {
        DetailLoader.DetailCallback cb = loader.listenerRef.get();
        if (cb != null) {
            // On failure the list is null, and the same stats object arrives with read cleared and
            // status set to the error code.
            cb.onArticleListLoaded(stats, news_list);
        }

    }

}
