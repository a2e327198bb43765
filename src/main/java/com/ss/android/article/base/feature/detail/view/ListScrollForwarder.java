/*
 * Relays a list view's scroll events to listeners stored on a MyListViewV9. Scroll and state
 * changes go to its scrollListener, and every scroll also notifies its scrollBarShowListener. Each
 * listener is optional and skipped when null.
 */
package com.ss.android.article.base.feature.detail.view;

import android.widget.AbsListView;

final class ListScrollForwarder
    implements AbsListView.OnScrollListener
{
    /**
     * Despite the field name, this is the list view whose listeners are read.
     */
    private MyListViewV9 listener;

    ListScrollForwarder(MyListViewV9 listView)
    {
        this.listener = listView;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        MyListViewV9 listView = this.listener;
        if (listView.scrollListener != null)
            listView.scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        if (listView.scrollBarShowListener != null)
            listView.scrollBarShowListener.onScrollBarShow();
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState)
    {
        if (this.listener.scrollListener != null)
            this.listener.scrollListener.onScrollStateChanged(view, scrollState);
    }
}
