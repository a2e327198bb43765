/*
 * On a finger lift, tries to start an activity for the ad's open url in a new task; on success it
 * logs open_url_app and dismisses the splash, otherwise it falls back to a normal ad click.
 */
package com.ss.android.ad.splash.core;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.ss.android.ad.splash.core.model.SplashAdModel;

/**
 * A tap on the open-app area opens the ad's app through its open url, else the ad itself.
 */
public final class OpenAppTouchListener implements View.OnTouchListener {

    private SplashAdView view;
    private SplashAdModel ad;

    public OpenAppTouchListener(SplashAdView view, SplashAdModel ad) {
        this.view = view;
        this.ad = ad;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Down and move events are consumed without action so that the lift is still delivered.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ad.openUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // When no installed app handles the url, nothing is started and control reaches the ad
            // click below.
            if (intent.resolveActivity(v.getContext().getPackageManager()) != null) {
                v.getContext().startActivity(intent);
                SplashAdConfig.sendEvent(ad.id, "splash_ad", "open_url_app", ad.logExtra, null);
                view.interaction.dismiss();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no activity matched, or when parsing or starting the intent threw.
        view.interaction.onAdClick(ad, -1, (int) event.getRawX(), (int) event.getRawY());
        return true;
    }
}
