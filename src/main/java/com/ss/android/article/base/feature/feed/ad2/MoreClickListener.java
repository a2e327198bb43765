/*
 * Passes a more-actions click from a FeedVideoCell to its feedListContext with cellPosition, read
 * when clicked, and the clicked view.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

final class MoreClickListener implements View.OnClickListener {

    private FeedVideoCell owner;

    MoreClickListener(FeedVideoCell owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.feedListContext.handleMoreActionClick(owner.cellPosition, v);
    }
}
