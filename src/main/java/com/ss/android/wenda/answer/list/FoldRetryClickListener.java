package com.ss.android.wenda.answer.list;

import android.view.View;

/**
 * Starts a new first-page request and hides the error view that covered the list.
 */
final class FoldRetryClickListener implements View.OnClickListener {
    private FoldAnswerListFragment fragment;

    FoldRetryClickListener(FoldAnswerListFragment foldAnswerListFragment) {
        this.fragment = foldAnswerListFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onRefresh();
        this.fragment.hideEmptyView();
    }
}
