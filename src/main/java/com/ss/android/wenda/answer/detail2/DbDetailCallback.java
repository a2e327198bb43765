/*
 * Database half of the detail loader. load reads a stored ArticleDetailExtra for the item through
 * loadDetailFromDb. onLoaded hands the article, item and detail, which may be null, to the
 * presenter's item-based callback.
 */
package com.ss.android.wenda.answer.detail2;

import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.detail.presenter.DetailLoader;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.common.loader.AsyncLoader;
import com.ss.android.model.SpipeItem;

final class DbDetailCallback implements AsyncLoader.LoaderCallback {

    private AnswerDetailLoader loader;

    DbDetailCallback(AnswerDetailLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object load(Object queryKey, Object article, Object spipeItem) {
        Article ai = (Article) article;
        SpipeItem item = (SpipeItem) spipeItem;
        // fetchContent is true only when no article was passed in. For example, a null article
        // gives true and an existing article gives false.
        boolean fetchContent = ai == null;
        return this.loader.loadDetailFromDb(item, fetchContent);
    }

    @Override
    public final void onLoaded(Object queryKey, Object article, Object item, Object detail) {
        Article ai = (Article) article;
        SpipeItem spipe = (SpipeItem) item;
        ArticleDetailExtra detailExtra = (ArticleDetailExtra) detail;
        // A cleared presenter reference means the database result is discarded.
        DetailLoader.DetailCallback callback = loader.presenterRef.get();
        if (callback != null) {
            callback.onDetailWithItemLoaded(ai, spipe, detailExtra);
        }
    }
}
