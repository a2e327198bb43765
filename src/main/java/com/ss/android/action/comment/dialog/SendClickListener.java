/*
 * Forwards send-button taps to onSendClicked, which chooses between login, a bind prompt and
 * posting.
 */
package com.ss.android.action.comment.dialog;

import android.view.View;

final class SendClickListener implements View.OnClickListener {

    private BaseCommentDialog shareDialog;

    SendClickListener(BaseCommentDialog shareDialog) {
        this.shareDialog = shareDialog;
    }

    @Override
    public final void onClick(View view) {
        this.shareDialog.onSendClicked();
    }
}
