/*
 * Positive-button listener of the give-up dialog. It dismisses that dialog and then opens the
 * confirm dialog, passing the string stored as account as the message and forwarding the callback
 * unchanged.
 */
package com.ss.android.account.customview.dialog;

import android.app.Activity;
import android.content.DialogInterface;

final class GiveUpClickListener implements DialogInterface.OnClickListener {
    private DialogHelper.ConfirmCallback callback;
    private Activity activity;
    private String account;

    GiveUpClickListener(DialogHelper.ConfirmCallback callback, Activity activity, String account) {
        this.callback = callback;
        this.activity = activity;
        this.account = account;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        DialogHelper.showConfirmDialog(activity, account, callback);
    }
}
