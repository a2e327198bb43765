/*
 * Background callback behind DetailLoader.loadDetail. It picks the network or the database as the
 * source of an article detail and marks network results as payLocked. It delivers the result to
 * the listener's onDetailWithUrlLoaded together with the key that was passed to loadDetail.
 */
package com.ss.android.article.base.feature.detail.presenter;

import com.ss.android.account.AccountSession;
import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.common.loader.AsyncLoader;
import com.ss.android.model.SpipeItem;

final class ArticleDetailFetcher implements AsyncLoader.Callback<String, Article, SpipeItem, Void, ArticleDetailExtra> {

    private DetailLoader loader;

    ArticleDetailFetcher(DetailLoader loader) {
        this.loader = loader;
    }


    @Override
    public final ArticleDetailExtra doInBackground(String categoryName, Article model,
            SpipeItem item) {
        // 已登录且文章未启用时，直接从接口拉取详情
        if (model != null && !model.enabled && AccountSession.getInstance().isLogin) {
            ArticleDetailExtra detailExtra = DetailLoader.fetchDetail(item);
            if (detailExtra != null) {
                detailExtra.payLocked = true;
            }
            return detailExtra;
        }

        // Reached when the model is missing or enabled, or when the user is logged out; a null
        // model forces a full database load.
        ArticleDetailExtra detailExtra = loader.loadDetailFromDb(item, model == null);

        // 本地详情缺少付费状态且已登录时，重新从接口拉取
        if (detailExtra != null &&
                detailExtra.novelData != null &&
                !detailExtra.novelData.isFree() &&
                detailExtra.payStatus == null &&
                AccountSession.getInstance().isLogin) {
            // If this network call fails, the database result is dropped and null is returned.
            detailExtra = DetailLoader.fetchDetail(item);
            if (detailExtra != null) {
                detailExtra.payLocked = true;
            }
        }
        return detailExtra;
    }


    @Override
    public final void onLoaded(String categoryName, Article m,
            SpipeItem item, ArticleDetailExtra extra) {
        // The listener is held weakly, so a listener that has been collected silently drops the
        // result.
        DetailLoader.DetailCallback cb = loader.listenerRef.get();
        if (cb != null) {
            cb.onDetailWithUrlLoaded(categoryName, m, extra);
        }
    }


}
