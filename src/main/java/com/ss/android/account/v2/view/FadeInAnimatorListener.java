/*
 * Start listener for the fade-in of RedPacketLoginActivity's moreLoginWayLayout: the layout is set
 * to alpha 0 before being made visible, so it is shown fully transparent when the animation
 * starts.
 */
package com.ss.android.account.v2.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.bytedance.common.utility.UIUtils;

final class FadeInAnimatorListener extends AnimatorListenerAdapter {

    private RedPacketLoginActivity activity;

    FadeInAnimatorListener(RedPacketLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        activity.moreLoginWayLayout.setAlpha(0);
        UIUtils.setViewVisibility(activity.moreLoginWayLayout, View.VISIBLE);
    }
}
