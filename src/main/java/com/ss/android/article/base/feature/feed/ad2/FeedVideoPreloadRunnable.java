/*
 * Asks the shared VideoCacheController to try preloading the video for the holder's cell.
 * holder.cellRef is read when the runnable runs, not when it is built.
 */
package com.ss.android.article.base.feature.feed.ad2;

import com.ss.android.article.base.feature.video.cache.VideoCacheController;

final class FeedVideoPreloadRunnable implements Runnable {
    private FeedItemViewHolder holder;

    FeedVideoPreloadRunnable(FeedItemViewHolder feedItemViewHolder) {
        holder = feedItemViewHolder;
    }

    @Override
    public final void run() {
        VideoCacheController.getInstance().tryPreLoadVideoInCell(holder.cellRef);
    }
}
