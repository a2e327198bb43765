/*
 * Click handler that hands a tap to the back handling of the fragment's hosting activity, as if
 * back were pressed.
 */
package com.ss.android.article.base.feature.search;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private SearchEntryFragment fragment;

    BackClickListener(final SearchEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        fragment.getActivity().onBackPressed();
    }
}
