/*
 * Runnable that asks the shared VideoCacheController to try preloading the video for the owning
 * cell's cellRef.
 */
package com.ss.android.article.base.feature.feed.ad2;

import com.ss.android.article.base.feature.video.cache.VideoCacheController;

final class VideoPreloadTask implements Runnable {

    private FeedVideoCell owner;

    VideoPreloadTask(FeedVideoCell owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        VideoCacheController.getInstance().tryPreLoadVideoInCell(owner.cellRef);
    }
}
