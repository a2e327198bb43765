/*
 * Animator listener for the mine tip. It makes mineTipView visible when the animation starts. When
 * the animation ends, it queues handler message 17 to fire 3500 ms later.
 */
package com.ss.android.article.base.feature.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.bytedance.common.utility.UIUtils;

final class TipShowAnimatorListener extends AnimatorListenerAdapter {
    private ArticleMainActivity mainActivity;

    TipShowAnimatorListener(ArticleMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The 3500 ms delay is counted from the end of the animation, not its start.
        this.mainActivity.handler.sendEmptyMessageDelayed(17, 3500);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        UIUtils.setViewVisibility(this.mainActivity.mineTipView, View.VISIBLE);
    }
}
