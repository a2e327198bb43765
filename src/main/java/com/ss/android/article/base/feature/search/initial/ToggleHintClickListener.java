/*
 * Tapping the toggle icon calls the presenter's toggleHistory, which flips the history layout
 * style between 21 and 22, the same as tapping the title.
 */
package com.ss.android.article.base.feature.search.initial;

import android.view.View;

final class ToggleHintClickListener implements View.OnClickListener {
    private SearchInitialFragment fragment;

    ToggleHintClickListener(SearchInitialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((SearchInitialPresenter) fragment.getPresenter()).toggleHistory();
    }
}
