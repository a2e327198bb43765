package com.bytedance.article.common.impression;

/**
 * The delayed check after a pause: the delay is over, so a view still visible is reported hidden.
 */
final class CategoryFetchRunnable implements Runnable {
    private final ImpressionTracker tracker;

    CategoryFetchRunnable(ImpressionTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        tracker.mDelayRunning = false;
        tracker.handleDelayedCheck();
    }
}
