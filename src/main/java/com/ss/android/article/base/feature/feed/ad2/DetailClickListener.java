/*
 * Opens the item from a cell click. It marks the cell read, drops the category's custom param,
 * then lets the feed list context handle the click at the cell's position.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

final class DetailClickListener implements View.OnClickListener {

    private FeedVideoCell owner;

    DetailClickListener(FeedVideoCell owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        FeedCellViewHolder.markAsRead(owner.context, owner.cellRef);
        owner.appSettings.removeCustomParam(owner.cellRef.category);
        owner.feedListContext.handleItemClick(owner.cellPosition, v);
    }
}
