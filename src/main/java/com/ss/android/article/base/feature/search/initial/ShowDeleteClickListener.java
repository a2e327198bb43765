/*
 * Puts the history adapter into mode 11 and swaps the delete icon for the done text.
 * HideDeleteClickListener and onWordSelected return it to mode 10.
 */
package com.ss.android.article.base.feature.search.initial;

import android.view.View;

final class ShowDeleteClickListener implements View.OnClickListener {
    private SearchInitialFragment fragment;

    ShowDeleteClickListener(SearchInitialFragment searchInitialFragment) {
        fragment = searchInitialFragment;
    }

    @Override
    public void onClick(View v) {
        ((SearchInitialPresenter) fragment.getPresenter()).setHistoryType(11);
        fragment.imgDeleteItem.setVisibility(View.GONE);
        fragment.doneText.setVisibility(View.VISIBLE);
    }
}
