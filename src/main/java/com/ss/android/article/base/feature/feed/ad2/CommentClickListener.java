/*
 * Forwards a comment-area click to the feed list context, with the owning cell's current position
 * and the clicked view.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

final class CommentClickListener implements View.OnClickListener {

    private FeedVideoCell owner;

    CommentClickListener(FeedVideoCell owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.feedListContext.handleCommentClick(owner.cellPosition, view);
    }
}
