/*
 * Loader callback installed by ArticleController.loadArticle as the detail callback. It takes the
 * second result as an ArticleDetailExtra and passes it to onDetailExtraLoaded while a view is
 * attached.
 */
package com.ss.android.article.base.feature.detail2.article.presenter;

import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.detail2.data.DetailLoader;

final class SecondaryModelCallback implements DetailLoader.ResultCallback {

    private ArticleController controller;

    SecondaryModelCallback(ArticleController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(Object result1, Object result2) {
        // The first result is not read.
        ArticleDetailExtra articleDetailExtra = (ArticleDetailExtra) result2;
        if (controller.isViewAttached()) {
            controller.mvpView.onDetailExtraLoaded(articleDetailExtra);
        }
    }
}
