/*
 * Limits scroll-bar wake-ups on the DetailScrollView to one per 16 ms of animation time.
 */
package com.ss.android.article.base.feature.detail.view;

import android.view.animation.AnimationUtils;

final class ScrollBarShowThrottle
    implements OnScrollBarShowListener
{
    private long lastScrollTime;
    private DetailScrollView scrollView;

    ScrollBarShowThrottle(DetailScrollView paramDetailScrollView)
    {
        this.scrollView = paramDetailScrollView;
    }

    @Override
    public final void onScrollBarShow()
    {
        long l = AnimationUtils.currentAnimationTimeMillis();
        // Calls at 100, 110 and 117 ms wake the bars at 100 and 117. The call at 110 is dropped.
        if (l - this.lastScrollTime >= 16L)
        {
            this.lastScrollTime = l;
            this.scrollView.awakenScrollBars();
        }
    }
}
