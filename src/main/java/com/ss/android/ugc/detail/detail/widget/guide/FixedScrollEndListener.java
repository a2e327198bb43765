/*
 * When the guide animation ends, snaps the layout's view pager to the fixed horizontal scroll
 * position given at construction and keeps the current vertical scroll.
 */
package com.ss.android.ugc.detail.detail.widget.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FixedScrollEndListener extends AnimatorListenerAdapter {
    private SlideRightPowerGuideLayout layout;
    private float scrollPosition;
    public FixedScrollEndListener(SlideRightPowerGuideLayout layout,float scrollPosition){
        this.layout = layout;
        this.scrollPosition = scrollPosition;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (layout.ensureViewPager()) {
            // Guide state 2 is set by PageChangeListener when the user starts dragging during the
            // guide, and that cancel also ends the animation. In that case the pager is left where
            // the drag put it.
            switch (layout.guideState) {
                case 2:
                    break;
                default:
                    layout.viewPager.scrollTo((int) scrollPosition, layout.viewPager.getScrollY());
                    break;
            }
        }
    }
}
