/*
 * Forwards a more-action click to the list context, together with the holder's current position
 * and the clicked view.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

final class FeedMoreActionClickListener implements View.OnClickListener {
    private FeedItemViewHolder holder;

    FeedMoreActionClickListener(FeedItemViewHolder feddItemViewHolder) {
        holder = feddItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        holder.listContext.handleMoreActionClick(holder.position, view);
    }
}
