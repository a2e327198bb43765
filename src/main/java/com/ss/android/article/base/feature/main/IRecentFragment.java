/*
 * Lets the pager and main activity drive a category page's visible, hidden and refresh states and
 * read its category key.
 */
package com.ss.android.article.base.feature.main;

public interface IRecentFragment {
    void setRecentState(int state);

    void onRecentRefresh();

    void setVisibleState(int state);

    void setHiddenState(int state);

    boolean isRefreshing();

    boolean hasPendingRefresh();

    boolean isLoaded();

    String getCategoryName2();
}
