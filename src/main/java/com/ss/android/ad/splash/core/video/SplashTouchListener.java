/*
 * Forwards only ACTION_DOWN events from the root view to the controller's listener.
 */
package com.ss.android.ad.splash.core.video;

import android.view.MotionEvent;
import android.view.View;

final class SplashTouchListener implements View.OnTouchListener {
    private SplashAdViewController owner;

    SplashTouchListener(SplashAdViewController owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                SplashAdViewController owner = this.owner;
                if (owner.hasListener()) {
                    owner.listener.onTouch(event);
                }
                break;
        }
        // Returning true for every action consumes the whole gesture, even the parts that are not
        // forwarded.
        return true;
    }
}
