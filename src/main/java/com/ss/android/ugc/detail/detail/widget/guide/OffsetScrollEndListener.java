/*
 * At the end of its animation, moves the layout's view pager horizontally to scrollStart plus
 * scrollOffset and keeps the vertical scroll. This is skipped in guide state 2, which the page
 * listener sets when a drag interrupts the guide.
 */
package com.ss.android.ugc.detail.detail.widget.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class OffsetScrollEndListener extends AnimatorListenerAdapter{
    private SlideRightPowerGuideLayout layout;
    private float scrollStart;
    private float scrollOffset;
    public OffsetScrollEndListener(SlideRightPowerGuideLayout layout,float scrollStart,float scrollOffset){
        this.layout = layout;
        this.scrollStart = scrollStart;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (layout.ensureViewPager()) {
            switch (layout.guideState) {
                case 2:
                    break;
                default:
                    // Example: start 0 and offset -120.5 give scrollTo(-120), because the int cast
                    // truncates toward zero.
                    layout.viewPager.scrollTo((int) (scrollStart + scrollOffset), layout.viewPager.getScrollY());
                    break;
            }
        }
    }
}
