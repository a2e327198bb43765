/*
 * Search icon handler, same as the right button: marks a typed search and calls doSearch with a
 * null keyword, letting empty input exit.
 */
package com.ss.android.article.base.feature.search;

import android.view.View;

final class SearchButtonClickListener implements View.OnClickListener {

    private BaseSearchFragment fragment;

    SearchButtonClickListener(BaseSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
            fragment.keywordType = "";
            fragment.actionType = "input_keyword_search";
            fragment.doSearch((String) null, true);
    }
}
