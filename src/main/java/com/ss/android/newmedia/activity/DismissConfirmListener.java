/*
 * Handles the full-screen welcome dialog's confirm button: it dismisses the dialog, then calls
 * onConfirm when a callback was given. A null callback only closes the dialog.
 */
package com.ss.android.newmedia.activity;

import android.app.Dialog;
import android.view.View;

final class DismissConfirmListener implements View.OnClickListener {
    private Dialog dialog;
    private AbsSplashActivity.WelcomeCallback callback;

    DismissConfirmListener(Dialog dialog, AbsSplashActivity.WelcomeCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
