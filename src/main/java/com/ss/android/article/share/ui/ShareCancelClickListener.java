package com.ss.android.article.share.ui;

import android.view.View;

/**
 * Copy button of the token dialog: closes the dialog and hands the token text on as copied.
 */
final class ShareCancelClickListener implements View.OnClickListener {
    private TokenShareDialog dialog;

    ShareCancelClickListener(TokenShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        dialog.dismiss();
        dialog.listener.onResult(true, dialog.shareBean.getDescription());
    }
}
