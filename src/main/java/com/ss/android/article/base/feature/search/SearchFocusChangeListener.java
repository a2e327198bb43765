/*
 * When the input gains focus it calls performClick on it, running SearchInputClickListener; losing
 * focus does nothing.
 */
package com.ss.android.article.base.feature.search;

import android.view.View;

final class SearchFocusChangeListener implements View.OnFocusChangeListener {

    private BaseSearchFragment fragment;

    SearchFocusChangeListener(BaseSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
    	if (hasFocus) {
            fragment.searchInput.performClick();
    	}
    }
}
