/*
 * Handles the keyboard's search action and IME_NULL, such as Enter from a hardware key, by
 * searching the input text without exiting on empty input; other actions return false so default
 * handling applies.
 */
package com.ss.android.article.base.feature.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    private BaseSearchFragment fragment;

    SearchEditorActionListener(BaseSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH
            || actionId == EditorInfo.IME_NULL) {
            // Key events other than ACTION_DOWN are consumed without searching, so one press and
            // release fires a single search.
            if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                return true;
            }
            fragment.keywordType = "";
            fragment.actionType = "input_keyword_search";
            fragment.doSearch((String) null, false);
            return true;
        } else {
            return false;
        }
    }
}
