package com.ss.android.article.base.feature.main;

import com.ss.android.common.callback.SSCallback;

/**
 * Rebuilds the main category list when a category refresh is announced.
 */
final class CategoryRefreshCallback implements SSCallback {
    private ArticleMainActivity activity;

    CategoryRefreshCallback(ArticleMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object onCallback(Object... args) {
        if (activity.isViewValid()) {
            activity.refreshCategoryList();
        }
        return null;
    }
}
