/*
 * Close-button handler for FormAdDialog: it calls the dialog callback's onBack when a callback is
 * set, then cancels the dialog.
 */
package com.ss.android.article.base.feature.detail2.view;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    private FormAdDialog dialog;

    CloseClickListener(FormAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (dialog.callback != null) {
            dialog.callback.onBack();
        }
        dialog.cancel();
    }
}
