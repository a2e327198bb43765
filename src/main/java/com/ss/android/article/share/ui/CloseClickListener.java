/*
 * Close-icon handler for TokenShareDialog: it runs the dialog's back handling first, then reports
 * canceled=false with a null token to the dialog's ResultListener.
 */
package com.ss.android.article.share.ui;

import android.view.View;

/*default*/ final class CloseClickListener implements View.OnClickListener {
    private TokenShareDialog dialog;

    CloseClickListener(TokenShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        dialog.onBackPressed();
        dialog.listener.onResult(false, null);
    }
}
