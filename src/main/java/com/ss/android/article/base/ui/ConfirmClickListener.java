/*
 * Confirm-button handler for InputUserInfoDialog: it forwards the click to confirmListener when
 * one is set, and sends the confirm event in either case.
 */
package com.ss.android.article.base.ui;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {

    private InputUserInfoDialog dialog;

    ConfirmClickListener(InputUserInfoDialog owner) {
        this.dialog = owner;
    }

    @Override
    public final void onClick(View v) {
        if (this.dialog.confirmListener != null) {
            this.dialog.confirmListener.onClick(v);
        }
        this.dialog.sendEvent("confirm");
    }
}
