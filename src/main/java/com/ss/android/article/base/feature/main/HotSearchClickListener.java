/*
 * Starts SearchActivity from the main activity with from set to feed and the hot-search entrance
 * flag set to true; no hint extra is passed.
 */
package com.ss.android.article.base.feature.main;

import android.content.Intent;
import android.view.View;

import com.ss.android.article.base.feature.search.SearchActivity;

/**
 * Opens search from the search bar's hot-search entrance.
 */
final class HotSearchClickListener implements View.OnClickListener {
    private ArticleMainActivity activity;

    HotSearchClickListener(ArticleMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("from", "feed");
        intent.putExtra("bundle_hot_search_entrance", true);
        activity.startActivity(intent);
    }
}
