/*
 * Right-hand search button: resets keywordType and actionType to typed-search values, then calls
 * doSearch with no keyword so the input text is used.
 */
package com.ss.android.article.base.feature.search;

import android.view.View;

final class RightButtonClickListener implements View.OnClickListener {

    private BaseSearchFragment fragment;

    RightButtonClickListener(BaseSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
            fragment.keywordType = "";
            fragment.actionType = "input_keyword_search";
            fragment.doSearch((String) null, true);
    }
}
