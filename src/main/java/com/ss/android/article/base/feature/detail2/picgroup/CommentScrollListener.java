/*
 * Keeps the fragment in step with the comment list's scroll position and drives paging. On each
 * scroll it refreshes the fragment from its detail state and records whether the list has moved
 * past its headers. The first time that happens it notifies the comment adapter once. At the
 * bottom of the list it asks the fragment to load the next page of the active tab.
 */
package com.ss.android.article.base.feature.detail2.picgroup;

import android.widget.AbsListView;
import android.widget.ListView;

import com.ss.android.article.base.feature.detail2.picgroup.comment.PictureDetailState;
import com.ss.android.common.util.NetworkUtils;

final class CommentScrollListener implements AbsListView.OnScrollListener {
    private PictureDetailFragment host;

    CommentScrollListener(PictureDetailFragment host) {
        this.host = host;
    }

    @Override
    public final void onScrollStateChanged(final AbsListView view, final int scrollState) {
    }

    @Override
    public final void onScroll(final AbsListView view, final int firstVisibleItem,
        final int visibleItemCount, final int totalItemCount)
    {
        PictureDetailState state = this.host.detailState;
        if (state != null) {
            this.host.updateFromState(state);
            // One past the last visible row; for example, a first visible row of 3 with 5 rows
            // visible gives 8.
            int lastVisibleItem = firstVisibleItem + visibleItemCount;

            PictureDetailFragment pictureDetailFragment = this.host;
            // True once an item past the headers is visible and the list has been scrolled away
            // from its top.
            boolean z = lastVisibleItem > ((ListView) view).getHeaderViewsCount()
                && (firstVisibleItem > 0
                    || (view.getChildCount() > 0 && view.getChildAt(0).getTop() < 0));
            pictureDetailFragment.hasScrolledPastHeader = z;

            // headerNotified makes this notifyDataSetChanged a one-time step, because nothing in
            // this class ever sets it back to false.
            if (!this.host.headerNotified) {
                if (this.host.hasScrolledPastHeader) {
                    state.commentManager.notifyDataSetChanged();
                    this.host.headerNotified = true;
                }
            }

            // Reached the end of the list: load the next page of the current tab
            if (lastVisibleItem >= totalItemCount) {
                // Paging is skipped when the list holds only headers and footers, for example an
                // empty comment list, and also when no network is available.
                ListView listView = (ListView) view;
                if (totalItemCount > listView.getHeaderViewsCount()
                    + listView.getFooterViewsCount())
                {
                    if (NetworkUtils.isNetworkAvailable(this.host.appContext)) {
                        int tabIndex = getTabPosition(this.host, state);
                        if (tabIndex >= 0) {
                            this.host.loadMoreComments(tabIndex);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the current tab index only when that tab is not already loading and its list reports
     * more pages. It returns -1, meaning no load, when there is no state or tab info or when the
     * fragment is in a non-feed display type.
     */
    private static int getTabPosition(PictureDetailFragment host, PictureDetailState state) {
        if (state == null || state.tabCommentInfo == null) {
            return -1;
        } else if (host.isNonFeedDisplayType()) {
            return -1;
        } else {
            int curIndex = state.tabCommentInfo.mTabIndex;
            if (!state.tabCommentInfo.mLoadingComments[curIndex]
                && state.tabCommentInfo.mTabCommentList[curIndex].mHasMore)
            {
                return curIndex;
            } else {
                return -1;
            }
        }
    }
}
