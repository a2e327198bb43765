/*
 * Status handler for the comment panel's list. A footer click asks the panel for the next page,
 * and each loaded page either replaces the adapter's comments or is appended to them. Whether the
 * adapter was empty before the page arrived decides both the refresh style and whether the list
 * jumps back to the top.
 */
package com.ss.android.ugc.detail.detail.ui.v2;

import com.ss.android.newmedia.app.LoadMoreFooter;
import com.ss.android.ugc.detail.DetailStatusHandler;
import com.ss.android.ugc.detail.comment.adapter.CommentAdapter;
import com.ss.android.ugc.detail.detail.ui.EmptyDataStatusIndicatorLayout;
import com.ss.android.ugc.detail.detail.ui.LoadStateCallback;

import java.util.Collection;
import java.util.List;

/**
 * Just a customized status handler
 */

final class CommentDataHandler extends DetailStatusHandler {
    private CommentPanel panel;

    CommentDataHandler(CommentPanel commentPanel, EmptyDataStatusIndicatorLayout
            statusIndicator, LoadMoreFooter loadMoreFooter,
            LoadStateCallback stateCallback) {
        super(statusIndicator, loadMoreFooter, stateCallback);
        this.panel = commentPanel;
    }

    @Override
    public final void onFooterClick() {
        panel.loadComments();
    }

    @Override
    public final void onDataLoaded(List data) {
        // Emptiness is read before any change: an empty adapter means this page is treated as the
        // first one.
        boolean shouldClear = panel.adapter.hasNoComments();
        CommentAdapter commentAdapter = panel.adapter;
        List newComments = data;
        if (!android.arch.a.a.c.a((Collection) newComments)) {

            if (shouldClear) {
                // A first page clears the list and refreshes every row at once.
                commentAdapter.comments.clear();
                commentAdapter.addComments(newComments);
                commentAdapter.notifyDataSetChanged();
            } else {
                // The inserted range is measured from the change in count, not from data.size(),
                // so it matches what addComments actually added; 20 rows plus 10 added notifies
                // (20, 10).
                int originalCount = commentAdapter.getItemCount();
                commentAdapter.addComments(newComments);
                commentAdapter.notifyItemRangeInserted(originalCount, commentAdapter.getItemCount() - originalCount);
            }
        }
        // The scroll to the top runs for a first page even when the branch above changed nothing.
        if (shouldClear) {
            panel.listView.scrollToPosition(0);
        }
    }
}
