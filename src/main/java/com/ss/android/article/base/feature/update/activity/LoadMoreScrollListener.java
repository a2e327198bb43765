/*
 * Asks the page to load more comments whenever the list is scrolled to its last item, the network
 * is up and the page still reports more comments.
 */
package com.ss.android.article.base.feature.update.activity;

import android.widget.AbsListView;
import android.widget.ListView;

import com.ss.android.common.util.NetworkUtils;

final class LoadMoreScrollListener implements AbsListView.OnScrollListener {
    private UpdateDetailFragment page;

    LoadMoreScrollListener(UpdateDetailFragment page) {
        this.page = page;
    }

    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
            if (view instanceof ListView) {
                ListView listView = (ListView)view;
                int headerCount = listView.getHeaderViewsCount();
                int footerCount = listView.getFooterViewsCount();
                // A list holding only headers and footers is skipped; for example, 1 header and 1
                // footer with a total of 2 does not start a load.
                if (totalItemCount <= headerCount + footerCount) {
                    return;
                }
            }

            // onScroll can fire many times at the bottom. Once LoadCallback clears hasComments
            // after an empty page, these calls stop loading.
            if (NetworkUtils.isNetworkAvailable(view.getContext()) && this.page.hasComments) {
                this.page.loadMoreComments(false);
            }
        }

    }
}
