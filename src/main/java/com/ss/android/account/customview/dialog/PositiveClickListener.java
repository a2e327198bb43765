package com.ss.android.account.customview.dialog;

import android.content.DialogInterface;
import android.view.View;

/**
 * The positive button of an AccountAlertDialog: runs its listener, or closes the dialog when it has
 * none.
 */
final class PositiveClickListener implements View.OnClickListener {
    private final AccountAlertDialog dialog;
    private final DialogInterface.OnClickListener listener;

    PositiveClickListener(AccountAlertDialog dialog, DialogInterface.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        if (listener != null) {
            listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        } else {
            dialog.dismiss();
        }
    }
}
