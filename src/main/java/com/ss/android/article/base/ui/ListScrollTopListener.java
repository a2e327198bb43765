/*
 * Scroll listener that sets the list's reachedTop flag once scrolling comes to rest (state 0) with
 * item 0 first and its top at the list edge; it never clears the flag.
 */
package com.ss.android.article.base.ui;

import android.widget.AbsListView;

final class ListScrollTopListener implements AbsListView.OnScrollListener {

    private DragDismissListView dragListView;

    ListScrollTopListener(DragDismissListView dragListView) {
        this.dragListView = dragListView;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                               int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (!this.dragListView.reachedTop && scrollState == 0) {
            // getChildAt(0) below assumes at least one child is laid out.
            DragDismissListView listView = this.dragListView;
            // the list rests at its very top edge
            if (listView.getFirstVisiblePosition() == 0 && listView.getChildAt(0).getTop() == 0) {
                this.dragListView.reachedTop = true;
            }
        }
    }
}
