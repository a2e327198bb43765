/*
 * Wraps a splash view; dismiss forwards to the interaction that SplashAdView.getInteraction
 * returns for it.
 */
package com.ss.android.ad.splash;

import com.ss.android.ad.splash.core.SplashAdView;

public final class SplashDismisser {

    private SplashAdView view;

    public SplashDismisser(SplashAdView view) {
        this.view = view;
    }

    public void dismiss() {
        SplashAdView.getInteraction(view).dismiss();
    }
}
