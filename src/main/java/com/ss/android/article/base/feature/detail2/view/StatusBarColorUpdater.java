/*
 * Animator update listener that, on every frame, passes the activity's detailContainer and the
 * animated Integer value to android.arch.a.a.c.a.
 */
package com.ss.android.article.base.feature.detail2.view;

import android.animation.ValueAnimator;

final class StatusBarColorUpdater implements ValueAnimator.AnimatorUpdateListener {
    private NewDetailActivity activity;

    StatusBarColorUpdater(NewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        android.arch.a.a.c.a(activity.detailContainer,
                ((Integer) valueAnimator.getAnimatedValue()).intValue());
    }
}
