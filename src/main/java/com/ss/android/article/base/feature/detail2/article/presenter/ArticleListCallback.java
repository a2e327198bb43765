/*
 * Loader callback that casts the first result to ItemStats and the second to a raw List, and
 * passes both to the view's onStatsLoaded only while the controller has a view attached.
 */
package com.ss.android.article.base.feature.detail2.article.presenter;

import com.ss.android.article.base.feature.detail2.data.DetailLoader;
import com.ss.android.article.base.feature.model.ItemStats;

import java.util.List;

public final class ArticleListCallback implements DetailLoader.ResultCallback {

    private ArticleController controller;

    public ArticleListCallback(ArticleController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(Object result1, Object result2) {
        ItemStats itemStats = (ItemStats) result1;
        // Unchecked raw List: element types are not checked here.
        List articleList = (List) result2;
        if (controller.isViewAttached()) {
            controller.mvpView.onStatsLoaded(itemStats, articleList);
        }
    }
}
