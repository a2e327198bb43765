/*
 * Forwards a comment-area click to the list context, together with the holder's current position
 * and the clicked view.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

final class FeedCommentClickListener implements View.OnClickListener {
    private FeedItemViewHolder holder;

    FeedCommentClickListener(FeedItemViewHolder feedItemViewHolder) {
        holder = feedItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        holder.listContext.handleCommentClick(holder.position, view);
    }
}
