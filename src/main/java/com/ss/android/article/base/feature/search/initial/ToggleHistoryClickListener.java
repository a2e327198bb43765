/*
 * Tapping the history title calls the presenter's toggleHistory, which flips the history layout
 * style between 21 and 22; ToggleHintClickListener does the same for the icon.
 */
package com.ss.android.article.base.feature.search.initial;

import android.view.View;

final class ToggleHistoryClickListener implements View.OnClickListener {
    private SearchInitialFragment fragment;

    ToggleHistoryClickListener(SearchInitialFragment searchInitialFragment) {
        fragment = searchInitialFragment;
    }

    @Override
    public void onClick(View v) {
        ((SearchInitialPresenter) fragment.getPresenter()).toggleHistory();
    }
}
