/*
 * Sets the open-app area's height from SplashAdUtils, then sends the open_app_area_show event for
 * the ad.
 */
package com.ss.android.ad.splash.core;

import android.view.ViewGroup;

import com.ss.android.ad.splash.core.model.SplashAdModel;
import com.ss.android.ad.splash.utils.SplashAdUtils;

/**
 * Gives the open-app area its height once it is laid out, and reports that it showed.
 */
public final class OpenAppAreaRunnable implements Runnable {

    private SplashAdView view;
    private SplashAdModel ad;

    public OpenAppAreaRunnable(SplashAdView view, SplashAdModel ad) {
        this.view = view;
        this.ad = ad;
    }

    @Override
    public final void run() {
        ViewGroup.LayoutParams params = view.openAppArea.getLayoutParams();
        // Without layout params the laid-out height is kept, but the show event below is still
        // sent.
        if (params != null) {
            params.height = SplashAdUtils.getOpenAppAreaHeight();
            view.openAppArea.setLayoutParams(params);
        }
        SplashAdConfig.sendEvent(ad.id, "splash_ad", "open_app_area_show", ad.logExtra, null);
    }
}
