package com.ss.android.article.base.feature.main;

import com.ss.android.article.base.feature.search.initial.SearchWordManager;

/**
 * Asks for the feed's search hint for the current category; the answer comes back as a
 * SearchHintEvent to onSearchTextRefreshed.
 */
final class SearchHintRunnable implements Runnable {
    private ArticleMainActivity activity;

    SearchHintRunnable(ArticleMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.isViewValid()) {
            SearchWordManager.getInstance().requestSuggest("feed", activity.getCategoryKey(), false);
        }
    }
}
