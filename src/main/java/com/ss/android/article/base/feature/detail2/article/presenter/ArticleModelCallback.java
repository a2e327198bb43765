/*
 * Loader callback that ignores its first result and casts the second to ArticleDetailExtra,
 * passing it to onDetailExtraLoaded while the controller's view is attached.
 */
package com.ss.android.article.base.feature.detail2.article.presenter;

import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.detail2.data.DetailLoader;

public final class ArticleModelCallback implements DetailLoader.ResultCallback {
    private ArticleController controller;

    public ArticleModelCallback(ArticleController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(Object result1, Object result2) {
        // A null second result passes the cast and reaches the view as null.
        ArticleDetailExtra tempModel = (ArticleDetailExtra) result2;
        if (controller.isViewAttached()) {
            controller.mvpView.onDetailExtraLoaded(tempModel);
        }
    }
}
