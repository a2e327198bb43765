/*
 * Handles the full-screen welcome dialog's cancel button: it dismisses the dialog first, then
 * calls onCancel when a callback was given. MainJumpCallback and SplashFlowCallback both finish
 * the activity there.
 */
package com.ss.android.newmedia.activity;

import android.app.Dialog;
import android.view.View;

final class DismissCancelListener implements View.OnClickListener {
    private Dialog dialog;
    private AbsSplashActivity.WelcomeCallback callback;

    DismissCancelListener(Dialog dialog, AbsSplashActivity.WelcomeCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        if (callback != null) {
            callback.onCancel();
        }
    }
}
