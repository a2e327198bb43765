/*
 * Takes each animated float value and sets it as the alpha of both bars held by
 * DetailBarsAnimator, so title bar and tool bar always fade together.
 */
package com.ss.android.article.base.feature.detail2.view;

import android.animation.ValueAnimator;

final class BarsAlphaUpdaterAlt implements ValueAnimator.AnimatorUpdateListener {
    private DetailBarsAnimator helper;

    BarsAlphaUpdaterAlt(DetailBarsAnimator detailBarsAnimator) {
        this.helper = detailBarsAnimator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float alpha = (float) animator.getAnimatedValue();
        helper.titleBar.setAlpha(alpha);
        helper.toolBar.setAlpha(alpha);
    }
}
