/*
 * Confirm button listener: it dismisses the dialog first and then calls the confirm callback if
 * one was given; with a null callback it just closes the dialog.
 */
package com.ss.android.account.customview.dialog;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
    private DialogHelper.ConfirmCallback callback;

    ConfirmClickListener(DialogHelper.ConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (callback != null)
            callback.onConfirm();
    }
}
