/*
 * Handles a tap on the jump button by swapping it for a spinning loading image and asking the
 * controller's listener to retry.
 */
package com.ss.android.ad.splash.core.video;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

final class JumpClickListener implements View.OnClickListener {
    private SplashAdViewController owner;

    JumpClickListener(SplashAdViewController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        v.setVisibility(View.INVISIBLE);
        owner.loadingView.setVisibility(View.VISIBLE);
        // Spins 0 to 359 degrees around the image centre; 800 ms with 10 repeats gives 11 turns,
        // about 8.8 seconds, unless stopped earlier.
        RotateAnimation anim = new RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(800);
        anim.setRepeatCount(10);
        anim.setRepeatMode(Animation.RESTART);
        anim.setInterpolator(new LinearInterpolator());
        owner.loadingView.startAnimation(anim);
        if (owner.hasListener()) {
            owner.listener.onRetry();
        }
    }
}
