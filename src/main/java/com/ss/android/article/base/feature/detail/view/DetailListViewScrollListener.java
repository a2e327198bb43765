package com.ss.android.article.base.feature.detail.view;

import android.view.View;

/**
 * Forwards list view fling and over-scroll events to the enclosing DetailScrollView.
 */
final class DetailListViewScrollListener
    implements OnOverScrolledListener
{
    private DetailScrollView scrollView;

    DetailListViewScrollListener(DetailScrollView paramDetailScrollView)
    {
        this.scrollView = paramDetailScrollView;
    }

    @Override
    public final void fling(int paramInt)
    {
        if (!this.scrollView.flingDisabled)
            this.scrollView.startFling(paramInt);
    }

    @Override
    public final void onOverScrolled(View paramView, int paramInt1, boolean paramBoolean, int paramInt2, int paramInt3)
    {
        this.scrollView.onListViewOverScrolled((MyListViewV9)paramView, paramInt1, paramBoolean, paramInt2, paramInt3);
    }
}
