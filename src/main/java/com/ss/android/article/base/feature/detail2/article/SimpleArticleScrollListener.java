/*
 * Lighter scroll listener for the comment list. It uses commentController and secondaryListView
 * where ArticleScrollListener uses the detail controller and scroll view. It tracks content
 * visibility, notifies the adapter the first time content shows and loads more comments at the
 * list end while the network is available. Its scroll state changes turn on impressions for
 * commentController.
 */
package com.ss.android.article.base.feature.detail2.article;

import android.widget.AbsListView;
import android.widget.ListView;

import com.ss.android.article.base.feature.detail2.article.sections.CommentListPanel;
import com.ss.android.common.util.NetworkUtils;

final class SimpleArticleScrollListener implements AbsListView.OnScrollListener {

    private NewArticleDetailFragment fragment;

    SimpleArticleScrollListener(NewArticleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        CommentListPanel panel = this.fragment.commentPanel;

        if (panel == null) {
            return;
        }

        NewArticleDetailFragment fragment = this.fragment;
        int visibleLastIndex = firstVisibleItem + visibleItemCount;
        // Content is visible once the range passes the header views and secondaryListView has
        // scrolled. For example, first 1, count 4 and two headers give 5 > 2.
        fragment.contentVisible = visibleLastIndex > ((ListView) listView).getHeaderViewsCount() &&
                panel.secondaryListView.getScrollY() > 0;
        if (!this.fragment.notifiedDataChanged && this.fragment.contentVisible) {
            panel.commentController.notifyDataSetChanged();
            this.fragment.notifiedDataChanged = true;
        }

        // Unlike ArticleScrollListener, there is no flag check here. A list holding only headers
        // and footers, for example a total of 2 with one of each, never loads.
        if (visibleLastIndex >= totalItemCount && totalItemCount > ((ListView) listView)
                .getHeaderViewsCount() + ((ListView) listView).getFooterViewsCount() &&
                NetworkUtils.isNetworkAvailable(this.fragment.context)) {
            int loadIndex = this.fragment.findLoadMoreIndex(panel);
            if (loadIndex >= 0) {
                this.fragment.loadMoreComments(loadIndex);
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView listView, int scrollState) {
        CommentListPanel panel = this.fragment.commentPanel;
        if (panel == null) {
            return;
        }

        if (!panel.commentController.impressionEnabled) {
            panel.commentController.impressionEnabled = true;
        }
    }
}
