/*
 * Implements Animation.AnimationListener with three empty callbacks, so attaching it reacts to no
 * animation event.
 */
package com.ss.android.article.base.feature.category.activity;

import android.view.animation.Animation;

final class EmptyAnimationListener implements Animation.AnimationListener {

    @Override
    public final void onAnimationEnd(Animation animation) {
        // nothing
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // nothing
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // nothing
    }
}
