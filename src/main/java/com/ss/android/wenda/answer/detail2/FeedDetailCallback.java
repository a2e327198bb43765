/*
 * Network half of the article loader. load fetches the detail for the item through
 * fetchArticleDetail, which yields null for an invalid item or a failure. onLoaded reports the
 * query key, article and detail to the presenter's URL-based callback.
 */
package com.ss.android.wenda.answer.detail2;

import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.detail.presenter.DetailLoader;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.common.loader.AsyncLoader;
import com.ss.android.model.SpipeItem;

final class FeedDetailCallback implements AsyncLoader.LoaderCallback {

    private AnswerDetailLoader loader;

    FeedDetailCallback(AnswerDetailLoader loader) {
        this.loader = loader;
    }


    @Override
    public final Object load(Object queryKey, Object article, Object spipeItem) {
        Article ai = (Article) article;
        SpipeItem item = (SpipeItem) spipeItem;
        // fetchContent is true only when no article was passed, the same rule the database
        // callback uses.
        boolean fetchContent = ai == null;
        return this.loader.fetchArticleDetail(item, fetchContent);
    }

    @Override
    public final void onLoaded(Object queryKey, Object article, Object item, Object detail) {
        // The item is not forwarded; only the key, article and detail reach the presenter.
        String key = (String) queryKey;
        Article ai = (Article) article;
        ArticleDetailExtra detailExtra = (ArticleDetailExtra) detail;
        DetailLoader.DetailCallback callback = loader.presenterRef.get();
        if (callback != null) {
            callback.onDetailWithUrlLoaded(key, ai, detailExtra);
        }

    }
}
