/*
 * Forwards the alert welcome dialog's positive button to a WelcomeCallback's onConfirm, ignoring
 * the button index and doing nothing when the callback is null.
 */
package com.ss.android.newmedia.activity;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
    private AbsSplashActivity.WelcomeCallback callback;

    ConfirmClickListener(AbsSplashActivity.WelcomeCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
