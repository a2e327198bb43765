/*
 * Loader callback that casts its two results to an Article and an ArticleInfo and hands them to
 * the controller's view through onArticleInfoLoaded, dropping them when no view is attached.
 */
package com.ss.android.article.base.feature.detail2.article.presenter;

import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.feature.detail2.data.DetailLoader;
import com.ss.android.article.base.feature.model.Article;

public final class ArticleInfoCallback implements DetailLoader.ResultCallback {
    private ArticleController controller;

    public ArticleInfoCallback(ArticleController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(Object result1, Object result2) {
        // The casts run before the attachment check, so results of other types throw even when no
        // view is attached.
        Article article = (Article) result1;
        ArticleInfo articleInfo = (ArticleInfo) result2;
        if (controller.isViewAttached()) {
            controller.mvpView.onArticleInfoLoaded(article, articleInfo);
        }
    }
}
