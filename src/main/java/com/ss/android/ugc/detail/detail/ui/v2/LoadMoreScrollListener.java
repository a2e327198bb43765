/*
 * Asks the panel to load more once the grid stops scrolling, but only when the grid has items and
 * the comment presenter reports it can load more.
 */
package com.ss.android.ugc.detail.detail.ui.v2;

import android.support.v7.widget.RecyclerView;

final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    private UserInfoPanel fragment;

    LoadMoreScrollListener(UserInfoPanel userInfoPanel) {
        this.fragment = userInfoPanel;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so the check runs once per scroll, after the scroll
        // settles.
        if (i == 0) {
            int itemCount = this.fragment.videoGrid.getAdapter().getItemCount();
            if (itemCount > 0 && this.fragment.commentPresenter.canLoadMore && android.arch.a.a.c.a(this.fragment.videoGrid, itemCount)) {
                this.fragment.loadComments(true);
            }
        }
    }
}
