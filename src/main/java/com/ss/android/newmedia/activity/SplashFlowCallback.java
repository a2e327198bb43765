/*
 * Welcome result for normal launches: confirming saves the network permission and, when
 * needsWelcome is set, starts the splash once in place. Cancelling finishes the activity.
 */
package com.ss.android.newmedia.activity;

final class SplashFlowCallback implements AbsSplashActivity.WelcomeCallback {
    private AbsSplashActivity splash;

    SplashFlowCallback(AbsSplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public final void onConfirm() {
        splash.setNetworkAllowed();
        if (splash.needsWelcome) {
            splash.runSplashOnce();
            splash.onWelcomeAccepted();
        }
    }

    @Override
    public final void onCancel() {
        splash.finish();
    }
}
