/*
 * Runs once before the right title's next draw. A one-line title turns on the holder's
 * rightCommentMode and binds the list comment. Longer titles turn the mode off.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.ViewTreeObserver;

final class FeedTitlePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private FeedItemViewHolder holder;

    FeedTitlePreDrawListener(FeedItemViewHolder feedItemViewHolder) {
        holder = feedItemViewHolder;
    }

    @Override
    public final boolean onPreDraw() {
        holder.rightTitle.getViewTreeObserver().removeOnPreDrawListener(this);
        if (holder.rightTitle.getLineCount() == 1) {
            holder.rightCommentMode = true;
            holder.bindListComment();
        } else {
            holder.rightCommentMode = false;
            // A longer title lets this pass draw as it is. The one-line case returns false to
            // cancel the pass after rebinding.
            return true;
        }
        return false;
    }
}
