/*
 * Forwards a list view's fling and over-scroll events to the owning DetailScrollView. Flings pass
 * at full velocity unless flings are disabled there.
 */
package com.ss.android.article.base.feature.detail.view;

import android.view.View;

final class DetailListViewScrollListener
    implements OnOverScrolledListener
{
    private DetailScrollView scrollView;

    DetailListViewScrollListener(DetailScrollView detailScrollView)
    {
        this.scrollView = detailScrollView;
    }

    @Override
    public final void fling(int velocityY)
    {
        if (!this.scrollView.flingDisabled)
            this.scrollView.startFling(velocityY);
    }

    @Override
    public final void onOverScrolled(View view, int deltaY, boolean clampedY, int scrollY, int scrollRangeY)
    {
        // The cast assumes this listener is attached only to a MyListViewV9.
        this.scrollView.onListViewOverScrolled((MyListViewV9)view, deltaY, clampedY, scrollY, scrollRangeY);
    }
}
