/*
 * Keeps a KeyValuePair's value equal to its EditText's text, so KeyValueEditor.toJson can read
 * pairs rather than views.
 */
package com.ss.android.module.verify_applog;

import android.text.Editable;
import android.text.TextWatcher;

final class ValueTextWatcher implements TextWatcher {

    private KeyValueEditor.KeyValuePair pair;

    ValueTextWatcher(KeyValueEditor.KeyValuePair pair) {
        this.pair = pair;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The whole current text is received, so the value is replaced, not appended to.
        pair.value = charSequence.toString();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
