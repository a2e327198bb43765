/*
 * Scroll listener for the comment list in the detail view. On each scroll it syncs and updates the
 * comment panel, reports the visible area to the panel's click handler and tracks whether list
 * content is visible. It hands scrolling back to the outer scroll view when the list returns to
 * the top, and asks the fragment to load more comments at the list end. It shares the fragment's
 * titleHidden flag with ArticleDetailScrollCallback. Scroll state changes turn on impressions and
 * forward non-idle states.
 */
package com.ss.android.article.base.feature.detail2.article;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.ss.android.article.base.feature.detail2.article.sections.CommentListPanel;
import com.ss.android.common.util.NetworkUtils;

import im.quar.autolayout.utils.AutoUtils;

final class ArticleScrollListener implements AbsListView.OnScrollListener {

    private NewArticleDetailFragment fragment;

    ArticleScrollListener(NewArticleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        CommentListPanel panel = this.fragment.commentPanel;

        // Every later step reads the panel, so a missing panel makes the whole callback a no-op.
        if (panel == null) {
            return;
        }

        NewArticleDetailFragment.syncPanelLayout(panel);
        this.fragment.updateCommentPanel(panel);
        this.fragment.updateInfoPanel(panel);
        // Stats refresh only when the flag checker is enabled, which is the same switch that
        // chooses detailCommentController in CommentDeleteListener.
        if (this.fragment.flagChecker.isEnabled()) {
            this.fragment.refreshPanelStats(panel);
        }

        this.fragment.updateAdPosition(panel);

        if (panel.clickHandler != null) {
            panel.clickHandler.reportVisibleItems(this.fragment.visibleArea);
        }

        NewArticleDetailFragment fragment = this.fragment;
        int visibleLastIndex = firstVisibleItem + visibleItemCount;
        // Content counts as visible once the visible range reaches past the header views and the
        // outer scroll view has moved. For example, first 0, count 3 and one header give 3 > 1.
        fragment.contentVisible = visibleLastIndex > ((ListView) listView).getHeaderViewsCount() &&
                panel.scrollView.getScrollY() > 0;
        // notifiedDataChanged makes this notify run only once while the flag stays set.
        if (!this.fragment.notifiedDataChanged && this.fragment.contentVisible) {
            panel.detailCommentController.notifyDataSetChanged();
            this.fragment.notifiedDataChanged = true;
        }

        // When the first list item comes back near the top of the scroll view, hand scrolling back
        if (this.fragment.titleHidden && firstVisibleItem == 0 && listView.getChildCount() > 0) {
            View child = listView.getChildAt(0);
            int[] childLoc = new int[2];
            int[] parentLoc = new int[2];
            child.getLocationInWindow(childLoc);
            panel.scrollView.getLocationInWindow(parentLoc);

            // A child top less than 44 scaled units above the scroll view's top counts as back at
            // the top. With the scroll view at y 200 and a scale of 1, any child top above 156
            // qualifies.
            if (childLoc[1] > parentLoc[1] - AutoUtils.scaleValue(44)) {
                this.fragment.titleHidden = false;
                this.fragment.commentPanel.scrollView.setListAtTop(true);
            }
        }

        // Loads more only when the last visible index reaches the total, the network is available
        // and the flag checker is enabled.
        if (visibleLastIndex >= totalItemCount && NetworkUtils.isNetworkAvailable(this.fragment
                .context) && this.fragment.flagChecker.isEnabled()) {
            if (listView instanceof ListView) {
                ListView l = (ListView) listView;
                // A list holding only header and footer views has no comments to page from, so no
                // load is tried.
                if (totalItemCount <= l.getHeaderViewsCount() + l.getFooterViewsCount()) {
                    return;
                }
            }

            int loadIndex = this.fragment.findLoadMoreIndex(panel);
            // A negative index from findLoadMoreIndex means there is nothing to load.
            if (loadIndex >= 0) {
                this.fragment.loadMoreComments(loadIndex);
            }
        }

    }

    @Override
    public final void onScrollStateChanged(AbsListView listView, int scrollState) {
        CommentListPanel panel = this.fragment.commentPanel;
        if (panel == null)
            return;

        // impressionEnabled is set on the first state change and is never cleared here.
        if (!panel.detailCommentController.impressionEnabled) {
            panel.detailCommentController.impressionEnabled = true;
        }

        // Only touch and fling states reach the handler.
        if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE && this.fragment.scrollStateHandler != null) {
            this.fragment.scrollStateHandler.notifyScroll();
        }
    }
}
