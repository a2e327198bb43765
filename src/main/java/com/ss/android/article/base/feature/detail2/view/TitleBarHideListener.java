/*
 * Sets the activity's title bar to GONE once its hide animation ends, but only while the
 * activity's views are still valid; otherwise the end callback changes nothing.
 */
package com.ss.android.article.base.feature.detail2.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.bytedance.common.utility.UIUtils;

final class TitleBarHideListener extends AnimatorListenerAdapter {
    private NewDetailActivity activity;

    TitleBarHideListener(NewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.activity.isViewValid()) {
            super.onAnimationEnd(animator);
            UIUtils.setViewVisibility(NewDetailActivity.getTitleBar(activity), View.GONE);
        }
    }
}
