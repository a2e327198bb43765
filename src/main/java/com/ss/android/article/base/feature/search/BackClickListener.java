package com.ss.android.article.base.feature.search;

import android.view.View;

/**
 * Hands the back button over to the host activity's back handling.
 */
final class BackClickListener implements View.OnClickListener {
    private SearchEntryFragment f;

    BackClickListener(final SearchEntryFragment f) {
        this.f = f;
    }

    @Override
    public final void onClick(final View v) {
        f.getActivity().onBackPressed();
    }
}
