/*
 * Continue button of the cancel-registration dialog: unlike the confirm path it only dismisses the
 * dialog and calls c.a, leaving the drawer open and inputFocused unchanged.
 */
package com.ss.android.account.v2.view;

import android.content.DialogInterface;

final class CancelRegisterContinueListener implements DialogInterface.OnClickListener {

    private AccountLoginActivity activity;

    CancelRegisterContinueListener(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        android.arch.a.a.c.a(activity, "cancel_register_click_continue", activity.source);
    }
}
