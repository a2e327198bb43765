/*
 * Starts SearchActivity with from set to feed and the activity's searchHint as the searchhint
 * extra; the field is read on each click, so a hint set after this listener was built is still
 * sent.
 */
package com.ss.android.article.base.feature.main;

import android.content.Intent;
import android.view.View;

import com.ss.android.article.base.feature.search.SearchActivity;

/**
 * Opens search from the feed, carrying the hint the search bar shows.
 */
final class SearchBarClickListener implements View.OnClickListener {
    private ArticleMainActivity activity;

    SearchBarClickListener(ArticleMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("from", "feed");
        intent.putExtra("searchhint", activity.searchHint);
        activity.startActivity(intent);
    }
}
