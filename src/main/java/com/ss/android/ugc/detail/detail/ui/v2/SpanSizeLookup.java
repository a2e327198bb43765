/*
 * Gives each grid position its column span, so wrapper header and footer rows fill all three
 * columns and video cells take one.
 */
package com.ss.android.ugc.detail.detail.ui.v2;

import android.support.v7.widget.GridLayoutManager;

import com.ss.android.article.base.ui.HeaderFooterWrapperAdapter;

final class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private UserInfoPanel owner;
    private HeaderFooterWrapperAdapter adapter;

    SpanSizeLookup(UserInfoPanel owner, HeaderFooterWrapperAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    // header and footer rows take the full width of the three columns
    @Override
    public final int getSpanSize(int position) {
        if (owner.videoAdapter != null) {

            int count = adapter.headerViews.size();
            // Example: with one header and six videos, positions 0 and 7 span 3 and positions 1 to
            // 6 span 1. Before the adapter exists, every position spans 1.
            if (position < count || position >= count + owner.videoAdapter.getItemCount()) {
                return 3;
            }
        }
        return 1;
    }
}
