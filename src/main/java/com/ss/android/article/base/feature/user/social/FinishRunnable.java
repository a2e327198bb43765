package com.ss.android.article.base.feature.user.social;

/**
 * Closes the report screen once the result tip has been seen.
 */
final class FinishRunnable implements Runnable {
    private ReportActivity activity;

    FinishRunnable(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
