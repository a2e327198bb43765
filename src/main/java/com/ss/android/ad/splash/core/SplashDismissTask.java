/*
 * Runnable that calls SplashAdHelper.handleDismiss, so dismissal can be scheduled.
 */
package com.ss.android.ad.splash.core;

final class SplashDismissTask implements Runnable {
    @Override
    public final void run() {
        SplashAdHelper.handleDismiss();
    }
}
