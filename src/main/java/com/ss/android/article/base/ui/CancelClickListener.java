/*
 * Cancel-button handler for InputUserInfoDialog: it calls handleCancel first and then sends the
 * cancel event.
 */
package com.ss.android.article.base.ui;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

    private InputUserInfoDialog dialog;

    CancelClickListener(InputUserInfoDialog owner) {
        this.dialog = owner;
    }

    @Override
    public final void onClick(View v) {
        dialog.handleCancel();
        this.dialog.sendEvent("cancel");
    }
}
