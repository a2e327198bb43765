/*
 * Watches the search box of a SubscribeSearchFragment and writes into that fragment's public
 * fields after each edit. When the text is not empty and no IME composition is active, it sets the
 * same text back into the box and restores the cursor. It also turns autoSearch back on when the
 * text becomes empty. It then asks the fragment to refresh the clear button.
 */
package com.ss.android.article.base.feature.subscribe.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.BaseInputConnection;

import com.bytedance.common.utility.Logger;

final class SearchTextWatcher
        implements TextWatcher
{
    private SubscribeSearchFragment fragment;

    SearchTextWatcher(SubscribeSearchFragment subscribeSearchFragment) {
        fragment = subscribeSearchFragment;
    }

    @Override
    public final void afterTextChanged(Editable arg0) {
        if (Logger.debug())
            Logger.d("suggestion", "afterTextChanged Editable = " + (arg0 != null ? arg0.toString() : "null"));

        // setText inside afterTextChanged calls this watcher again; ignoreTextChange stops that
        // recursion. setSelection puts the cursor back where it was. Skipped while an IME is composing.
        if (!fragment.ignoreTextChange && !TextUtils.isEmpty(arg0.toString())
                && BaseInputConnection.getComposingSpanStart(arg0) == -1) {
            // The cursor is read before setText, because setText moves it. Example: selection -1
            // places the cursor at the text length. Selection 10 with a 6-character text is
            // clamped to 6.
            int selection = fragment.searchInput.getSelectionStart();
            fragment.ignoreTextChange = true;
            fragment.searchInput.setText(arg0.toString());
            fragment.searchInput.setSelection(selection < 0 ? arg0.toString().length()
                    : Math.min(selection, arg0.toString().length()));
            fragment.ignoreTextChange = false;
        }
        // Empty text re-arms autoSearch, so the next typed query can search again.
        if ((TextUtils.isEmpty(arg0.toString())) && (!fragment.autoSearch)) {
            fragment.autoSearch = true;
        }
        // Runs on every change, including empty text and composing text, so the cancel button
        // always follows the current content.
        fragment.updateClearButtonState();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
