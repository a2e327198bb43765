package com.ss.android.article.base.feature.detail.view;

import android.widget.AbsListView;

/**
 * Fans list scroll callbacks out to the MyListViewV9's scroll listener. Each scroll also notifies
 * its scroll-bar listener.
 */
final class ListScrollForwarder
    implements AbsListView.OnScrollListener
{
    private MyListViewV9 listener;

    ListScrollForwarder(MyListViewV9 paramMyListViewV9)
    {
        this.listener = paramMyListViewV9;
    }

    @Override
    public final void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3)
    {
        MyListViewV9 localMyListViewV9 = this.listener;
        if (localMyListViewV9.scrollListener != null)
            localMyListViewV9.scrollListener.onScroll(paramAbsListView, paramInt1, paramInt2, paramInt3);
        if (localMyListViewV9.scrollBarShowListener != null)
            localMyListViewV9.scrollBarShowListener.onScrollBarShow();
    }

    @Override
    public final void onScrollStateChanged(AbsListView paramAbsListView, int paramInt)
    {
        // State changes reach only the scroll listener, never the scroll-bar listener.
        if (this.listener.scrollListener != null)
            this.listener.scrollListener.onScrollStateChanged(paramAbsListView, paramInt);
    }
}
