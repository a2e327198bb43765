/*
 * Ties a CommentDialog to its text field: only afterTextChanged acts, asking the dialog to
 * recompute its publish button after each edit.
 */
package com.ss.android.article.base.feature.detail.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Follows the comment text: the publish button is enabled only for non-blank text.
 */
final class SlidingAlphaListener implements TextWatcher {
    private CommentDialog dialog;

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
        // Runs after every change, deletions included, so clearing the text disables publishing
        // again.
        this.dialog.updatePublishEnabled();
    }
}
