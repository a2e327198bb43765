/*
 * Turns a list click position into an index among the feed items by removing the header rows, then
 * passes that index and the clicked view to the fragment's handleItemClick.
 */
package com.ss.android.article.base.feature.feed.activity;

import android.view.View;
import android.widget.AdapterView;

final class FeedItemClickListener
        implements AdapterView.OnItemClickListener
{
    private AbstractArticleListFragment fragment;

    FeedItemClickListener(AbstractArticleListFragment articleListFragment) {
        this.fragment = articleListFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        int headerCount = this.fragment.listView.getHeaderViewsCount();
        if (headerCount > 0) {
            position -= headerCount;
        }
        // A click on a header gives a negative value, which is clamped to 0. For example, with 2
        // headers, position 1 becomes -1 and then 0, so it is handled as the first item.
        int itemPosition = position < 0 ? 0 : position;
        this.fragment.handleItemClick(itemPosition, view);
    }
}
