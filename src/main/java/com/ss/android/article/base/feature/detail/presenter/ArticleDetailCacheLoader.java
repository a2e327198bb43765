/*
 * Background callback for DetailLoader.loadDetailWithCache when the value returned for the key is
 * not used. It reads the detail from the database and hands it back through
 * DetailLoader.notifyListener, so the listener's onDetailWithItemLoaded receives it.
 */
package com.ss.android.article.base.feature.detail.presenter;

import com.ss.android.account.AccountSession;
import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.common.loader.AsyncLoader;
import com.ss.android.model.SpipeItem;

final class ArticleDetailCacheLoader
    implements AsyncLoader.Callback<String, Article, SpipeItem, Void, ArticleDetailExtra> {

    private DetailLoader loader;

    ArticleDetailCacheLoader(DetailLoader loader) {
        this.loader = loader;
    }

    @Override
    public final ArticleDetailExtra doInBackground(String categoryName, Article model,
            SpipeItem item) {
        // A full load is forced when no Article model was passed. A network result taken below
        // does not get payLocked set, unlike in ArticleDetailFetcher.
        ArticleDetailExtra detailExtra = loader.getDetailFromDb(item, model == null);
        // 本地详情缺少付费状态且已登录时，改为从接口拉取
        if (detailExtra != null && 
        		detailExtra.novelData != null && 
        		!detailExtra.novelData.isFree() && detailExtra.payStatus == null 
        		&& AccountSession.getInstance().isLogin){
        	return DetailLoader.fetchDetail(item);
        }
        return detailExtra;
    }

    @Override
    public final void onLoaded(String categoryName, Article model,
            SpipeItem item, ArticleDetailExtra extra) {
        loader.notifyListener(model, item, extra);
    }

}
