/*
 * Loads the next page of comments when the list comes to rest. This happens only if the list holds
 * items, the loader reports more pages, and the android.arch.a.a.c.a check on the list and its
 * count passes.
 */
package com.ss.android.ugc.detail.detail.ui.v2;

import android.support.v7.widget.RecyclerView;

/**
 * Just a comment recycler view scroll listener
 */

final class CommentScrollListener extends RecyclerView.OnScrollListener {
    private CommentPanel panel;

    CommentScrollListener(CommentPanel commentPanel) {
        this.panel = commentPanel;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int itemCount;
            // The count comes from the list's own adapter, the header/footer wrapper, not from
            // CommentAdapter.
            if ((itemCount = panel.listView.getAdapter().getItemCount()) > 0 &&
                    panel.loadMoreHelper.canLoadMore && android.arch.a.a.c.a(panel.listView, itemCount))
            {
                panel.loadComments();
            }
        }
    }
}
