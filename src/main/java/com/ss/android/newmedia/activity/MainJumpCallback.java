/*
 * Welcome result for launches from the widget provider: confirming saves the network permission
 * and finishes this activity, and cancelling just finishes it. Neither starts the main screen
 * here.
 */
package com.ss.android.newmedia.activity;

import java.lang.ref.WeakReference;

final class MainJumpCallback implements AbsSplashActivity.WelcomeCallback {
    private AbsSplashActivity splash;

    MainJumpCallback(AbsSplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public final void onConfirm() {
        splash.setNetworkAllowed();
        WeakReference<android.arch.lifecycle.a> ref = AbsSplashActivity.lifecycleRef;
        splash.finish();
    }

    @Override
    public final void onCancel() {
        splash.finish();
    }
}
