/*
 * Animation listener that makes the digg view visible when its animation starts and, when it ends,
 * starts the view's animationSet, chaining straight into that animation.
 */
package com.ss.android.article.base.ui;

import android.view.View;
import android.view.animation.Animation;

final class DiggLoopAnimationListener implements Animation.AnimationListener {

    private DiggAnimationView diggView;

    DiggLoopAnimationListener(DiggAnimationView diggView) {
        this.diggView = diggView;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        diggView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.diggView.startAnimation(this.diggView.animationSet);
    }
}
