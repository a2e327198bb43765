package com.ss.android.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Removes the award toast once it has faded out.
 */
final class AwardToastHideListener extends AnimatorListenerAdapter {
    private MediaViewLayout layout;

    AwardToastHideListener(MediaViewLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.layout.awardToastLayout.setVisibility(View.GONE);
        this.layout.awardToastLayout.setAlpha(1.0f);
    }
}
