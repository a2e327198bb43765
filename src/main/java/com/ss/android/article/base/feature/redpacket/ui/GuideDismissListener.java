/*
 * Dismisses a RedPacketGuideDialog when the animation it listens to ends, then starts a follow-up
 * AnimatorSet if one was given. Start, repeat and cancel do nothing.
 */
package com.ss.android.article.base.feature.redpacket.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;

public final class GuideDismissListener implements Animator.AnimatorListener {
    private AnimatorSet animatorSet;
    private RedPacketGuideDialog dialog;

    public GuideDismissListener(RedPacketGuideDialog dialog, AnimatorSet animatorSet) {
        this.dialog = dialog;
        this.animatorSet = animatorSet;
    }

    public final void onAnimationCancel(Animator animation) {
    }

    /**
     * Cancelling an Animator also delivers onAnimationEnd, so a cancelled animation dismisses the
     * dialog and starts the follow-up set as well.
     */
    public final void onAnimationEnd(Animator animation) {
        this.dialog.dismiss();
        if (this.animatorSet != null) {
            this.animatorSet.start();
        }
    }

    public final void onAnimationRepeat(Animator animation) {
    }

    public final void onAnimationStart(Animator animation) {
    }
}
