/*
 * Animator update listener that copies each animated float to the alpha of both the title bar and
 * the tool bar of the shared DetailBarsAnimator, so both bars fade together.
 */
package com.ss.android.article.base.feature.detail2.view;

import android.animation.ValueAnimator;

final class BarsAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {
    private DetailBarsAnimator helper;

    BarsAlphaUpdater(DetailBarsAnimator detailBarsAnimator) {
        this.helper = detailBarsAnimator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float alpha = (float) animator.getAnimatedValue();
        helper.titleBar.setAlpha(alpha);
        helper.toolBar.setAlpha(alpha);
    }
}
