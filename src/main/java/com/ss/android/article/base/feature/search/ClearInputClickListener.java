package com.ss.android.article.base.feature.search;

import android.view.View;

/**
 * Clears the search input through the fragment.
 */
final class ClearInputClickListener implements View.OnClickListener{
    private SearchFragment f;

    ClearInputClickListener (final SearchFragment f) {
        this.f = f;
    }
    @Override
    public final void onClick(final View v) {
        f.clearInput();
    }
}
