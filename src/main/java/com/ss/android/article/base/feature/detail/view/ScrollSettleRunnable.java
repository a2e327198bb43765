/*
 * Polls the DetailScrollView's scroll position to detect when scrolling has stopped, using fields
 * it shares with the scroll view.
 */
package com.ss.android.article.base.feature.detail.view;

final class ScrollSettleRunnable
    implements Runnable
{
    private DetailScrollView scrollView;

    ScrollSettleRunnable(DetailScrollView paramDetailScrollView)
    {
        this.scrollView = paramDetailScrollView;
    }

    @Override
    public final void run()
    {
        // reschedules itself until the scroll position stops changing
        if (this.scrollView.lastScrollY == this.scrollView.getScrollY())
        {
            if (this.scrollView.scrollStopListener != null)
            {
                this.scrollView.isScrolling = false;
                this.scrollView.scrollStopListener.onScrollStop();
            }
            return;
        }
        this.scrollView.lastScrollY = this.scrollView.getScrollY();
        this.scrollView.postDelayed(this.scrollView.scrollCheckRunnable, this.scrollView.scrollCheckDelay);
    }
}
