/*
 * End listener for the fade-out of moreLoginWayLayout: once the animation ends the layout is given
 * alpha 0 and set to GONE, so it also takes no space.
 */
package com.ss.android.account.v2.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.bytedance.common.utility.UIUtils;

final class FadeOutAnimatorListener extends AnimatorListenerAdapter {

    private RedPacketLoginActivity activity;

    FadeOutAnimatorListener(RedPacketLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // If the activity's views are no longer valid, the layout is left untouched.
        if (!activity.isViewValid()) {
            return;
        }
        super.onAnimationStart(animation);
        activity.moreLoginWayLayout.setAlpha(0);
        UIUtils.setViewVisibility(activity.moreLoginWayLayout, View.GONE);
    }
}
