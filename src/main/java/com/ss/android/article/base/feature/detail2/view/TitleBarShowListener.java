/*
 * Makes the title bar VISIBLE when its show animation starts. When the animation ends, it queues
 * empty messages 17 and 18 on the activity's handler with delays of 3000 ms and 1000 ms, so 18
 * arrives about two seconds before 17.
 */
package com.ss.android.article.base.feature.detail2.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.bytedance.common.utility.UIUtils;

final class TitleBarShowListener extends AnimatorListenerAdapter {
    private NewDetailActivity activity;

    TitleBarShowListener(NewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        NewDetailActivity.getHandler(this.activity).sendEmptyMessageDelayed(17, 3000L);
        NewDetailActivity.getHandler(this.activity).sendEmptyMessageDelayed(18, 1000L);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        UIUtils.setViewVisibility(NewDetailActivity.getTitleBar(activity), View.VISIBLE);
    }
}
