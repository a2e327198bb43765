/*
 * Routes to the detail screens: article details go to NewDetailActivity and video details to
 * NewVideoDetailActivity. Both create methods copy a given Bundle into the Intent's extras and
 * return an Intent with no extras when the Bundle is null. openDetail starts the article screen
 * directly through NewDetailActivity.start.
 */
package com.ss.android.article.base.feature.detail2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;
import com.ss.android.article.base.feature.detail2.view.NewVideoDetailActivity;
import com.ss.android.article.base.feature.model.Article;

/**
 * 路由详情页Activity
 */
public final class DetailActivityRouter implements DetailRouter {
    @Override
    public final Intent createDetailIntent(Context context, Bundle paramsWrapper) {
        Intent intent = new Intent(context, NewDetailActivity.class);
        if (paramsWrapper != null) {
            intent.putExtras(paramsWrapper);
        }
        return intent;
    }


    @Override
    public final void openDetail(Context context, Article article, long categoryId, String fromCategory) {
        NewDetailActivity.start(context, article, categoryId, fromCategory);
    }

    @Override
    public final Intent createVideoDetailIntent(Context context, Bundle paramsWrapper) {
        Intent intent = new Intent(context, NewVideoDetailActivity.class);
        if (paramsWrapper != null) {
            intent.putExtras(paramsWrapper);
        }
        return intent;
    }
}
