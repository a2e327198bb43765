/*
 * Turns a finger lift anywhere on the banner into an ad click with area -1 and the raw screen
 * coordinates of the touch.
 */
package com.ss.android.ad.splash.core;

import android.view.MotionEvent;
import android.view.View;

import com.ss.android.ad.splash.core.model.SplashAdModel;

/**
 * A tap anywhere on a banner splash opens the ad.
 */
public final class BannerTouchListener implements View.OnTouchListener {

    private SplashAdView view;
    private SplashAdModel ad;

    public BannerTouchListener(SplashAdView view, SplashAdModel ad) {
        this.view = view;
        this.ad = ad;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.interaction.onAdClick(ad, -1, (int) event.getRawX(), (int) event.getRawY());
        }
        // Every event is consumed, including the down, which is what makes the lift arrive here.
        return true;
    }
}
