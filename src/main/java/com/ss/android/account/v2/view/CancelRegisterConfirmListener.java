/*
 * Confirm button of the cancel-registration dialog: it calls c.a with the confirm event and the
 * activity's source, dismisses the dialog, then clears inputFocused and closes the drawer.
 */
package com.ss.android.account.v2.view;

import android.content.DialogInterface;

final class CancelRegisterConfirmListener implements DialogInterface.OnClickListener {

    private AccountLoginActivity activity;

    CancelRegisterConfirmListener(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Send event
        android.arch.a.a.c.a(activity, "cancel_register_click_confirm", activity.source);
        // Close dialog
        dialog.dismiss();
        // Close drawer
        activity.inputFocused = false;
        activity.drawer.close();
    }
}
