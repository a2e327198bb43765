/*
 * Animation listener that sets the digg view to GONE, removing it from layout, when the animation
 * it is attached to ends; start and repeat need no action.
 */
package com.ss.android.article.base.ui;

import android.view.View;
import android.view.animation.Animation;

final class DiggHideAnimationListener implements Animation.AnimationListener {

    private DiggAnimationView diggView;

    DiggHideAnimationListener(DiggAnimationView diggView) {
        this.diggView = diggView;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        diggView.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }
}
