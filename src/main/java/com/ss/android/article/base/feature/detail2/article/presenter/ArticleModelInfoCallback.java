/*
 * Loader callback that casts its results to an Article and an ArticleDetailExtra and passes the
 * pair to the view's onArticleExtraLoaded. Nothing is delivered when the controller has no view
 * attached.
 */
package com.ss.android.article.base.feature.detail2.article.presenter;

import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.detail2.data.DetailLoader;
import com.ss.android.article.base.feature.model.Article;

public final class ArticleModelInfoCallback implements DetailLoader.ResultCallback {
    private ArticleController controller;

    public ArticleModelInfoCallback(ArticleController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(Object result1,
                               Object result2) {
        // Both casts happen before the attachment check, so a wrong result type fails even with no
        // view.
        Article article = (Article) result1;
        ArticleDetailExtra modelInfo = (ArticleDetailExtra) result2;
        if (controller.isViewAttached()) {
            controller.mvpView.onArticleExtraLoaded(article, modelInfo);
        }
    }
}
