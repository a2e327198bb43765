package com.bytedance.article.common.impression;

/**
 * Reports the show once the view has stayed visible long enough.
 */
final class RefreshRunnable implements Runnable {
    private final ImpressionTracker tracker;

    RefreshRunnable(ImpressionTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        tracker.notifyImpressionShown();
    }
}
