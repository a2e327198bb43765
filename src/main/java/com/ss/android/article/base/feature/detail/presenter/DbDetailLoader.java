/*
 * Background callback for DetailLoader.detailWithUrlLoader. It reads the detail for an Article and
 * a category key from the database via fetchDetailFromDb and passes it to onDetailLoaded.
 */
package com.ss.android.article.base.feature.detail.presenter;

import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.common.loader.AsyncLoader;

final class DbDetailLoader
    implements AsyncLoader.Callback<String, Article, String, Void, ArticleDetailExtra> {

    private DetailLoader loader;

    DbDetailLoader(DetailLoader loader) {
        this.loader = loader;
    }

    @Override
    public final ArticleDetailExtra doInBackground(String nouse, Article model,
            String categoryName) {
    	
    	// The third load argument is used as the key, and any exception yields null instead of an
    	// error.
    	return loader.fetchDetailFromDb(model, categoryName);
    }

    @Override
    public final void onLoaded(String nouse, Article model,
            String categoryName, ArticleDetailExtra extra) {
        DetailLoader.DetailCallback cb = loader.listenerRef.get();
        if (cb != null) {
            cb.onDetailLoaded(model, extra);
        }
        
    }

}
