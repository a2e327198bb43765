/*
 * Animator listener for the hot search tip. It makes hotSearchTipView visible when the animation
 * starts. When the animation ends, it queues handler message 18 to fire 5000 ms later.
 */
package com.ss.android.article.base.feature.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.bytedance.common.utility.UIUtils;

final class TipHideAnimatorListener extends AnimatorListenerAdapter {
    private ArticleMainActivity mainActivity;

    TipHideAnimatorListener(ArticleMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The 5000 ms delay is counted from the end of the animation, not its start.
        this.mainActivity.handler.sendEmptyMessageDelayed(18, 5000);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        UIUtils.setViewVisibility(this.mainActivity.hotSearchTipView, View.VISIBLE);
    }
}
