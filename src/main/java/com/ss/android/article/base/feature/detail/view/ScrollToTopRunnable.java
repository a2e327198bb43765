/*
 * Deferred check that calls updateTopState(false) on the DetailScrollView only if its scroll Y is
 * exactly 0 when it runs.
 */
package com.ss.android.article.base.feature.detail.view;

final class ScrollToTopRunnable
    implements Runnable
{
    private DetailScrollView scrollView;

    ScrollToTopRunnable(DetailScrollView paramDetailScrollView)
    {
        this.scrollView = paramDetailScrollView;
    }

    @Override
    public final void run()
    {
        if (this.scrollView.getScrollY() == 0)
            this.scrollView.updateTopState(false);
    }
}
