/*
 * Ties the guide animation's lifecycle to the detail page's touch controller. Scrolling and
 * clicking are turned off when the animation starts and back on when it is cancelled or ends. The
 * power icon is returned to zero offset and zero alpha whenever the animation stops. Each touch
 * controller step is skipped when the layout has no callback or the callback's listener has no
 * touch controller.
 */
package com.ss.android.ugc.detail.detail.widget.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class GuideAnimatorListener extends AnimatorListenerAdapter {
    private SlideRightPowerGuideLayout layout;
    public GuideAnimatorListener(SlideRightPowerGuideLayout layout){
        this.layout = layout;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        // Cancel and end run the same restore, so touch comes back however the animation stops. On
        // cancel, Android also calls onAnimationEnd afterwards, which repeats the same
        // assignments.
        layout.powerIcon.setTranslationX(0);
        layout.powerIcon.setAlpha(0);
        if (layout.callback != null) {
            SlideRightPowerGuideLayout.PowerGuideCallback callback = layout.callback;
            // touch handling is switched back on once the guide animation stops
            if (callback.detailListener.touchController != null) {
                callback.detailListener.touchController.scrollEnabled = true;
                callback.detailListener.touchController.clickEnabled = true;
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        layout.powerIcon.setTranslationX(0);
        layout.powerIcon.setAlpha(0);
        if (layout.callback != null) {
            SlideRightPowerGuideLayout.PowerGuideCallback callback = layout.callback;
            if (callback.detailListener.touchController != null) {
                callback.detailListener.touchController.scrollEnabled = true;
                callback.detailListener.touchController.clickEnabled = true;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // The guide views are reset first, before touch handling is switched off.
        SlideRightPowerGuideLayout.resetGuideViews(layout);
        if (layout.callback != null) {
            SlideRightPowerGuideLayout.PowerGuideCallback callback = layout.callback;
            // touch handling is switched off while the guide animates
            if (callback.detailListener.touchController != null) {
                callback.detailListener.touchController.scrollEnabled = false;
                callback.detailListener.touchController.clickEnabled = false;
            }
        }
    }
}
