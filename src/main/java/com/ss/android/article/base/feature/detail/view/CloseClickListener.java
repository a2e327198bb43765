package com.ss.android.article.base.feature.detail.view;

import android.view.View;

/**
 * Publish button of the comment dialog: sends the written comment.
 */
final class CloseClickListener implements View.OnClickListener {
    private CommentDialog dialog;

    CloseClickListener(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.onSendClicked();
    }
}
