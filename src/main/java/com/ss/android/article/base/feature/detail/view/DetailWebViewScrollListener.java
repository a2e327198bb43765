package com.ss.android.article.base.feature.detail.view;

import android.view.View;


/**
 * Forwards web view fling and over-scroll events to the enclosing DetailScrollView.
 */
final class DetailWebViewScrollListener
    implements OnOverScrolledListener
{
    private DetailScrollView scrollView;

    DetailWebViewScrollListener(DetailScrollView paramDetailScrollView)
    {
        this.scrollView = paramDetailScrollView;
    }

    @Override
    public final void fling(int paramInt)
    {
        // web view flings are damped before being handed to the scroll view
        if (!this.scrollView.flingDisabled)
            this.scrollView.startFling((int)(paramInt * 0.6F));
    }

    @Override
    public final void onOverScrolled(View paramView, int paramInt1, boolean paramBoolean, int paramInt2, int paramInt3)
    {
        this.scrollView.onWebViewOverScrolled((MyWebViewV9)paramView, paramInt1, paramBoolean, paramInt2, paramInt3);
    }
}
