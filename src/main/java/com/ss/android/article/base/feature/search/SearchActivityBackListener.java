package com.ss.android.article.base.feature.search;

import android.view.View;

final class SearchActivityBackListener implements View.OnClickListener {
    private SearchFragment f;

    SearchActivityBackListener (final SearchFragment f) {
        this.f = f;
    }
    @Override
    public final void onClick(final View v) {
        // The cast requires the host to be SearchActivity. Any other host throws
        // ClassCastException.
        SearchActivity activity = ((SearchActivity) f.getActivity());
        activity.onBackPressed();
    }
}
