package com.ss.android.article.base.feature.user.social;

/**
 * Scrolls the report form down so the content box is in view above the soft keyboard.
 */
final class ScrollToContentRunnable implements Runnable {
    private ReportActivity activity;

    ScrollToContentRunnable(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.scrollView != null && activity.contentEditText != null) {
            activity.scrollView.smoothScrollTo(0, activity.contentEditText.getBottom());
        }
    }
}
