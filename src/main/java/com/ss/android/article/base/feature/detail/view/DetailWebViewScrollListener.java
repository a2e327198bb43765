/*
 * Forwards a web view's fling and over-scroll events to the owning DetailScrollView, like its
 * list-view counterpart but with flings damped.
 */
package com.ss.android.article.base.feature.detail.view;

import android.view.View;


final class DetailWebViewScrollListener
    implements OnOverScrolledListener
{
    private DetailScrollView scrollView;

    DetailWebViewScrollListener(DetailScrollView detailScrollView)
    {
        this.scrollView = detailScrollView;
    }

    @Override
    public final void fling(int velocityY)
    {
        // web view flings are damped before being handed to the scroll view
        if (!this.scrollView.flingDisabled)
            this.scrollView.startFling((int)(velocityY * 0.6F));
    }

    @Override
    public final void onOverScrolled(View view, int deltaY, boolean clampedY, int scrollY, int scrollRangeY)
    {
        this.scrollView.onWebViewOverScrolled((MyWebViewV9)view, deltaY, clampedY, scrollY, scrollRangeY);
    }
}
