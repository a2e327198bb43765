/*
 * Forwards a click on the cell's pop icon to the feed list context with the cell's position, the
 * clicked view as anchor, and 0.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

/**
 * 顶一踩一底部菜单listener
 */
final class VideoCellPopIconClickListener implements View.OnClickListener {

    private FeedVideoCell owner;

    VideoCellPopIconClickListener(FeedVideoCell owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.feedListContext.handlePopIconClick(owner.cellPosition, v, 0);
    }
}
