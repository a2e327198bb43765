/*
 * Forwards each web scroll position to the fragment and, while a detail toolbar exists, raises the
 * current page state's maximum scroll position. The furthest point is kept: positions 300 then 120
 * leave 300.
 */
package com.ss.android.article.base.feature.detail2.picgroup;

import com.ss.android.article.base.ui.ScrollNotifyWebView;

final class PageChangeListener implements ScrollNotifyWebView.OnWebScrollListener {
    private PictureDetailFragment host;

    PageChangeListener(PictureDetailFragment host) {
        this.host = host;
    }

    @Override
    public final void onScrolled(final int position) {
        this.host.onWebScroll(position);
        if (this.host.detailState != null && this.host.detailState.toolbar != null) {
            final PictureDetailFragment.PageState state = this.host.getCurrentPageState();
            if (state != null) {
                state.maxScrollPosition = Math.max(state.maxScrollPosition, position);
            }
        }
    }
}
