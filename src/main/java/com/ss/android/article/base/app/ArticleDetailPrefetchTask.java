/*
 * Decides whether one article's detail needs fetching and fetches it from the server if so. It
 * runs only when the network is available. The detail counts as missing when the database has no
 * record, or when the record has an empty title and is not marked as a web article. Every error is
 * swallowed, so a failed prefetch leaves no trace.
 */
package com.ss.android.article.base.app;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.feed.presenter.ArticleQueryThread;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.util.NetworkUtils;

final class ArticleDetailPrefetchTask extends AbsApiThread {

    ArticleDetailPrefetchTask(ArticleAppData appData, Article article) {
        this.appData = appData;
        articleModel = article;
    }

    private ArticleAppData appData;
    private Article articleModel;

	@Override
	public final void run() {
		try {
			if (NetworkUtils.isNetworkAvailable(appData.mContext)) {
				DBHelper instance = DBHelper.getInstance(appData.mContext);
				ArticleDetailExtra articleDetail = instance.getArticleDetail(
						articleModel, true);
				// Example: a record with an empty title and an itemKey that is not a web article
				// triggers a fetch. A record with an empty title that is a web article does not.
				if (articleDetail == null
						|| (StringUtils.isEmpty(articleDetail.title) && (articleDetail.itemKey == null || !articleDetail.itemKey
								.isWebArticle()))) {
					// The fetch is passive when no record exists or the record has no itemKey. It
					// is non-passive only when an itemKey is already known.
					boolean passive = true;
					if (articleDetail != null && articleDetail.itemKey != null) {
						passive = false;
					}
					ArticleQueryThread.fetchItemDetail(instance, articleModel,
							passive, null);
				}
			}
		} catch (Throwable t) {
		}
	}
}
