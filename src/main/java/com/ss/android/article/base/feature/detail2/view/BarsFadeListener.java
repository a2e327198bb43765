/*
 * Guards a bar fade run through DetailBarsAnimator: children of both bars are disabled while it
 * runs and re-enabled at the end, but only if the presenter is still active.
 */
package com.ss.android.article.base.feature.detail2.view;

import android.animation.Animator;
import android.view.View;

import com.bytedance.common.utility.UIUtils;

final class BarsFadeListener implements Animator.AnimatorListener {
    private DetailBarsAnimator helper;

    BarsFadeListener(DetailBarsAnimator detailBarsAnimator) {
        this.helper = detailBarsAnimator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (helper.presenter.isActive()) {
            helper.setChildrenEnabled(true);
            // A bar that faded fully out becomes INVISIBLE and then gets alpha 1 again, so showing
            // it later needs only a visibility change; a bar left partly visible stays VISIBLE at
            // full alpha.
            if (helper.titleBar.getAlpha() == 0f) {
                UIUtils.setViewVisibility(helper.titleBar, View.INVISIBLE);
            }
            if (helper.toolBar.getAlpha() == 0f) {
                UIUtils.setViewVisibility(helper.toolBar, View.INVISIBLE);
            }
            helper.titleBar.setAlpha(1f);
            helper.toolBar.setAlpha(1f);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        helper.setChildrenEnabled(false);
    }

}
