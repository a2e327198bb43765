/*
 * Guards a bar animation run through DetailBarsAnimator. At start it disables every child of both
 * bars and makes both bars VISIBLE so the fade can be seen. At end it re-enables the children only
 * if the presenter is still active. Cancel and repeat do nothing here.
 */
package com.ss.android.article.base.feature.detail2.view;

import android.animation.Animator;
import android.view.View;

import com.bytedance.common.utility.UIUtils;

final class BarsEnableListener implements Animator.AnimatorListener {
    private DetailBarsAnimator helper;

    BarsEnableListener(DetailBarsAnimator detailBarsAnimator) {
        this.helper = detailBarsAnimator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (helper.presenter.isActive()) {
            helper.setChildrenEnabled(true);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        helper.setChildrenEnabled(false);
        UIUtils.setViewVisibility(helper.titleBar, View.VISIBLE);
        UIUtils.setViewVisibility(helper.toolBar, View.VISIBLE);
    }
}
