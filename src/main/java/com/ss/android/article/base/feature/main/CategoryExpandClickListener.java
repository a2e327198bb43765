/*
 * Click listener bound to the main activity; any click on its view launches CategoryExpandActivity
 * through its static start helper, with the activity as the launching context.
 */
package com.ss.android.article.base.feature.main;

import android.view.View;

import com.ss.android.article.base.feature.category.activity.CategoryExpandActivity;

/**
 * The category icon opens the channel editor.
 */
final class CategoryExpandClickListener implements View.OnClickListener {
    private ArticleMainActivity activity;

    CategoryExpandClickListener(ArticleMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CategoryExpandActivity.start(activity);
    }
}
