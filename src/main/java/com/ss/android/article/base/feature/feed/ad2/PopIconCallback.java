/*
 * Releasable whose release() triggers the feed list's pop-icon handling for this cell. It anchors
 * at the cell's anchorView and passes 0 as the last argument.
 */
package com.ss.android.article.base.feature.feed.ad2;

import com.ss.android.article.base.feature.feed.Releasable;

final class PopIconCallback implements Releasable {

    private FeedVideoCell owner;

    PopIconCallback(FeedVideoCell owner) {
        this.owner = owner;
    }

    @Override
    public final void release() {
        owner.feedListContext.handlePopIconClick(owner.cellPosition, owner.anchorView, 0);
    }
}
