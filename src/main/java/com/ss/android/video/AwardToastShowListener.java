package com.ss.android.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Shows the award toast as it fades in and hides it again after two seconds.
 */
final class AwardToastShowListener extends AnimatorListenerAdapter {
    private MediaViewLayout layout;

    AwardToastShowListener(MediaViewLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.layout.awardToastLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.layout.handler.sendEmptyMessageDelayed(MediaViewLayout.MSG_HIDE_AWARD, 2000L);
    }
}
