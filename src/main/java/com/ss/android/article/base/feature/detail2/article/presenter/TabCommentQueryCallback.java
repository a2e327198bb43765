/*
 * Loader callback installed by ArticleController.queryTabComments. It passes the query object and
 * the has-more flag to the view's onCommentsLoaded while a view is attached.
 */
package com.ss.android.article.base.feature.detail2.article.presenter;

import com.ss.android.article.base.feature.detail.presenter.TabCommentQueryObj;
import com.ss.android.article.base.feature.detail2.data.DetailLoader;

final class TabCommentQueryCallback implements DetailLoader.ResultCallback {
    private ArticleController controller;

    TabCommentQueryCallback(ArticleController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(Object result1, Object result2) {
        TabCommentQueryObj queryObj = (TabCommentQueryObj) result1;
        // Auto-unboxing the second result means a null value throws NullPointerException here,
        // before the attachment check.
        boolean hasMore = (Boolean) result2;
        if (controller.isViewAttached()) {
            controller.mvpView.onCommentsLoaded(queryObj, hasMore);
        }
    }
}
