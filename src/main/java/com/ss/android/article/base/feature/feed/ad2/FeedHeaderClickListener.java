/*
 * Calls the holder's cancelRepin whenever the view this listener is attached to is clicked. The
 * clicked view itself is not used.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

final class FeedHeaderClickListener implements View.OnClickListener {
    private FeedItemViewHolder holder;

    FeedHeaderClickListener(FeedItemViewHolder feddItemViewHolder) {
        holder = feddItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        holder.cancelRepin();
    }
}
