/*
 * Watches the search input for SearchFragment: every edit is passed to onInputChanged, and
 * afterTextChanged updates the fragment's autoSearch flag and clear button.
 */
package com.ss.android.article.base.feature.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.bytedance.common.utility.Logger;

final class SearchTextWatcher implements TextWatcher {
    private SearchFragment fragment;

    SearchTextWatcher(final SearchFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void beforeTextChanged(final CharSequence s, final int start,
                                        final int count, final int after) {
        // do nothing
    }

    @Override
    public final void onTextChanged(final CharSequence text, final int start,
                                    final int before, final int count) {
        fragment.onInputChanged(start, before, count);
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        if (Logger.debug()) {
            Logger.d("suggestion", "afterTextChanged Editable = "
                    + (s == null ? "null" : s.toString()));
        }
        // The first non-empty text while ignoreTextChange is false sets that flag, writes the same
        // text back, moves the cursor to the end and turns autoSearch off. The write re-enters
        // this method, and the flag, which nothing here resets, stops it from repeating.
        if (!fragment.ignoreTextChange && !TextUtils.isEmpty(s.toString())) {
            fragment.ignoreTextChange = true;
            fragment.searchInput.setText(s.toString());
            fragment.searchInput.setSelection(s.toString().length());
            fragment.autoSearch = false;
        }
        // Empty text turns autoSearch back on.
        if (TextUtils.isEmpty(s.toString()) && !fragment.autoSearch) {
            fragment.autoSearch = true;
        }
        fragment.updateClearButtonState();
    }
}
