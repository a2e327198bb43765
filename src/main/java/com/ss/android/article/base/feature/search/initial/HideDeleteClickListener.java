/*
 * Switches the history adapter back to mode 10, hides the done text and shows the delete icon
 * again, undoing what ShowDeleteClickListener does with mode 11.
 */
package com.ss.android.article.base.feature.search.initial;

import android.view.View;

final class HideDeleteClickListener implements View.OnClickListener {
    private SearchInitialFragment fragment;

    HideDeleteClickListener(SearchInitialFragment searchInitialFragment) {
        fragment = searchInitialFragment;
    }

    @Override
    public void onClick(View v) {
        ((SearchInitialPresenter) fragment.getPresenter()).setHistoryType(10);
        fragment.doneText.setVisibility(View.GONE);
        fragment.imgDeleteItem.setVisibility(View.VISIBLE);
    }
}
