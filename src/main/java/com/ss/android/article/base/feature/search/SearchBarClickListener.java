/*
 * Opens the search screen when its view is clicked, by starting an explicit intent from the
 * fragment.
 */
package com.ss.android.article.base.feature.search;

import android.content.Intent;
import android.view.View;

final class SearchBarClickListener implements View.OnClickListener {
    private SearchEntryFragment fragment;

    SearchBarClickListener(final SearchEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        android.arch.a.a.c.c(fragment.getActivity(),
                "explore", "click_search");
        final Intent intent = new Intent();
        // The target is named by a string, so it must match the package and name of SearchActivity
        // exactly.
        intent.setClassName(fragment.getActivity(), "com.ss.android.article.base.feature.search.SearchActivity");
        fragment.startActivity(intent);
    }
}
