/*
 * On every animation frame, scrolls the layout's view pager from scrollStart plus scrollOffset
 * back toward scrollStart as the animated fraction runs from 0 to 1.
 */
package com.ss.android.ugc.detail.detail.widget.guide;

import android.animation.ValueAnimator;

public final class ScrollBackUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private SlideRightPowerGuideLayout layout;
    private float scrollStart;
    private float scrollOffset;

    public ScrollBackUpdateListener(SlideRightPowerGuideLayout layout,float scrollStart,float scrollOffset){
        this.layout = layout;
        this.scrollStart = scrollStart;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (layout.ensureViewPager()) {
            float fraction = animation.getAnimatedFraction();
            // Example: start 0, offset 200 and fraction 0.25 give 0 + 200 - 50 = 150. At fraction
            // 1 the pager is back at 0.
            layout.viewPager.scrollTo((int) (scrollStart + scrollOffset - scrollOffset * fraction), layout.viewPager.getScrollY());
        }
    }
}
