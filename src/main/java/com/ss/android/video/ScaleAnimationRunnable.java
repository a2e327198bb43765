/*
 * Task that, when run, starts the X and Y scale animators at the same moment through one
 * AnimatorSet.
 */
package com.ss.android.video;

import android.animation.Animator;
import android.animation.AnimatorSet;

/**
 * Plays the two scale animations of the end patch's render view together.
 */
final class ScaleAnimationRunnable implements Runnable {
    private AnimatorSet animatorSet;
    private Animator scaleX;
    private Animator scaleY;

    ScaleAnimationRunnable(AnimatorSet animatorSet, Animator scaleX, Animator scaleY) {
        this.animatorSet = animatorSet;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public final void run() {
        // The set is configured only when the task runs, so both animators are added just before
        // start.
        this.animatorSet.playTogether(this.scaleX, this.scaleY);
        this.animatorSet.start();
    }
}
