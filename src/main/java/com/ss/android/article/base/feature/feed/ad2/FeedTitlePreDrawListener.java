package com.ss.android.article.base.feature.feed.ad2;

import android.view.ViewTreeObserver;

/**
 * Records whether the title fits on one line, once per registration.
 */
final class FeedTitlePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private FeedItemViewHolder holder;

    FeedTitlePreDrawListener(FeedItemViewHolder feedItemViewHolder) {
        holder = feedItemViewHolder;
    }

    @Override
    public final boolean onPreDraw() {
        holder.titleView.getViewTreeObserver().removeOnPreDrawListener(this);
        if (holder.titleView.getLineCount() == 1) {
            holder.titleSingleLine = true;
            // A single-line title refreshes the ad theme and cancels this frame.
            holder.refreshAdTheme();
        } else {
            holder.titleSingleLine = false;
            // Multi-line titles draw this frame unchanged.
            return true;
        }
        return false;
    }
}
