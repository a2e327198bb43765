package com.ss.android.article.base.feature.favorite;

import com.ss.android.article.base.app.ArticleAppData;

/**
 * Helpers of the history pages.
 */
final class HistoryUtils {
    /**
     * The refresh history's list type in the app data's saved list states ("_refresh_history_").
     */
    private static final int REFRESH_HISTORY_LIST_TYPE = 10;

    private HistoryUtils() {
    }

    /**
     * Drops the saved list state of the refresh history, so the page starts from a fresh one.
     */
    static void resetRefreshState() {
        ArticleAppData.obtainInstance().setPresenterState(null, REFRESH_HISTORY_LIST_TYPE, null);
    }
}
