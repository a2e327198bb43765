/*
 * Forwards a pop icon click to the list context with the holder's position, the clicked view and a
 * fixed third argument of 0.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

final class FeedPopIconClickListener implements View.OnClickListener {
    private FeedItemViewHolder holder;

    FeedPopIconClickListener(FeedItemViewHolder feddItemViewHolder) {
        holder = feddItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        holder.listContext.handlePopIconClick(holder.position, view, 0);
    }
}
