/*
 * On tap, writes the input's own text back into it and restores the caret to the selection start
 * read beforehand, clearing ignoreTextChange first.
 */
package com.ss.android.article.base.feature.search;

import android.view.View;

final class SearchInputClickListener implements View.OnClickListener {

    private BaseSearchFragment fragment;

    SearchInputClickListener(BaseSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String text = fragment.searchInput.getText().toString();
        int selectionStart = fragment.searchInput.getSelectionStart();
        fragment.ignoreTextChange = false;
        fragment.searchInput.setText(text);
        fragment.searchInput.setSelection(selectionStart);
    }
}
