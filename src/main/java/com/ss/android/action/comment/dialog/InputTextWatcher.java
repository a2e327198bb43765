/*
 * Keeps the dialog's text within maxLength and refreshes the counter and send button after each
 * edit.
 */
package com.ss.android.action.comment.dialog;

import android.text.Editable;
import android.text.TextWatcher;

final class InputTextWatcher implements TextWatcher {

    private BaseCommentDialog shareDialog;

    InputTextWatcher(BaseCommentDialog shareDialog) {
        this.shareDialog = shareDialog;
    }

    @Override
    public final void afterTextChanged(Editable textEditable) {
        int textLength;
        if (shareDialog.trimOverflow) {
            textLength = textEditable.length();
            if (textLength > shareDialog.maxLength) {
                // Deleting the overflow changes the text again, which calls this watcher once
                // more; that second pass is within bounds and updates the counter. For example,
                // with a limit of 400 a paste that reaches 420 characters loses its last 20.
                textEditable.delete(shareDialog.maxLength, textLength);
            } else {
                shareDialog.updateLimitText();
            }
        } else {
            shareDialog.updateLimitText();
        }

    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int after) {
    }
}
