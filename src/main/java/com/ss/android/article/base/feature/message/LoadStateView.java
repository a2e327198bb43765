package com.ss.android.article.base.feature.message;

/**
 * A view that shows whether more of a list is loading, failed, or can be loaded.
 */
public interface LoadStateView {
    void showLoadMoreHint();

    void showProgress();

    void hideProgress();
}
