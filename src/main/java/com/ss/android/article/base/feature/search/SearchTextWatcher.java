package com.ss.android.article.base.feature.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.bytedance.common.utility.Logger;

final class SearchTextWatcher implements TextWatcher {
    private SearchFragment f;

    SearchTextWatcher(final SearchFragment f) {
        this.f = f;
    }
    @Override
    public final void beforeTextChanged(final CharSequence s, final int start,
                                        final int count, final int after) {
        // do nothing
    }

    @Override
    public final void onTextChanged(final CharSequence text, final int start,
                                    final int before, final int count) {
        // Forwards the change so that clearing the input can bring back the suggestion page.
        f.onInputChanged(start, before, count);
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        if (Logger.debug()) {
            Logger.d("suggestion", "afterTextChanged Editable = "
                    + (s == null ? "null" : s.toString()));
        }
        // setText calls this watcher again synchronously. Setting ignoreTextChange first stops
        // that nested call from repeating the rewrite.
        if (!f.ignoreTextChange && !TextUtils.isEmpty(s.toString())) {
            f.ignoreTextChange = true;
            f.searchInput.setText(s.toString());
            f.searchInput.setSelection(s.toString().length());
            // Typed text turns autoSearch off, and emptying the input turns it back on.
            f.autoSearch = false;
        }
        if (TextUtils.isEmpty(s.toString()) && !f.autoSearch) {
            f.autoSearch = true;
        }
        // Runs on every change, including the nested one caused by setText.
        f.updateClearButtonState();
    }
}
