package com.ss.android.article.base.feature.update.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the comment box's length hint and publish button in step with what is typed.
 */
final class SlidingAlphaListener implements TextWatcher {
    private final CommentDialog dialog;

    SlidingAlphaListener(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        dialog.updateLengthHint();
    }
}
