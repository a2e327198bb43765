/*
 * Click handler that casts the fragment's activity to SearchActivity and runs its back handling;
 * any other host activity throws ClassCastException.
 */
package com.ss.android.article.base.feature.search;

import android.view.View;

final class SearchActivityBackListener implements View.OnClickListener {
    private SearchFragment fragment;

    SearchActivityBackListener (final SearchFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(final View v) {
        SearchActivity activity = ((SearchActivity) fragment.getActivity());
        activity.onBackPressed();
    }
}
