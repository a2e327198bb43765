/*
 * Reports the welcome dialog's visibility to onDialogVisibilityChanged on show and dismiss. On
 * dismiss it also finishes the activity if the network is still not allowed, so closing without
 * confirming quits.
 */
package com.ss.android.newmedia.activity;

import android.content.DialogInterface;

import com.ss.android.newmedia.app.DialogListener;

final class WelcomeDialogListener implements DialogListener {
    private AbsSplashActivity splash;

    WelcomeDialogListener(AbsSplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public final void onCancel(DialogInterface di) {

    }

    @Override
    public final void onDismiss(DialogInterface di) {
        splash.onDialogVisibilityChanged(di, false);

        if (!splash.networkAllowed) {
            splash.finish();
        }
    }

    @Override
    public final void onShow(DialogInterface di) {
        splash.onDialogVisibilityChanged(di, true);
    }
}
