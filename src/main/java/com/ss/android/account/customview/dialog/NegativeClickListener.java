package com.ss.android.account.customview.dialog;

import android.content.DialogInterface;
import android.view.View;

/**
 * The negative button of an AccountAlertDialog: runs its listener, or closes the dialog when it has
 * none.
 */
final class NegativeClickListener implements View.OnClickListener {
    private final AccountAlertDialog dialog;
    private final DialogInterface.OnClickListener listener;

    NegativeClickListener(AccountAlertDialog dialog, DialogInterface.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        if (listener != null) {
            listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        } else {
            dialog.dismiss();
        }
    }
}
