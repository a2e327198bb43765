package com.ss.android.article.base.feature.detail2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ss.android.article.base.feature.model.Article;

/**
 * Builds the intents of the article and video detail pages and opens an article's detail.
 */
public interface DetailRouter {

    Intent createDetailIntent(Context context, Bundle paramsWrapper);

    void openDetail(Context context, Article article, long categoryId, String fromCategory);

    Intent createVideoDetailIntent(Context context, Bundle paramsWrapper);
}
