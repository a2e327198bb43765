package com.ss.android.article.base.feature.search;

import android.view.View;

/**
 * Clears the search input through the fragment.
 */
final class ClearInputClickListener implements View.OnClickListener{
    private SearchFragment fragment;

    ClearInputClickListener (final SearchFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(final View v) {
        fragment.clearInput();
    }
}
