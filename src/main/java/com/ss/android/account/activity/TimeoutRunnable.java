/*
 * Timeout task for AuthorizeActivity that posts message 13 to its handler unless the timeout
 * fallback has already run.
 */
package com.ss.android.account.activity;

final class TimeoutRunnable implements Runnable {
    private AuthorizeActivity activity;

    TimeoutRunnable(AuthorizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!this.activity.timedOut) {
            this.activity.handler.sendEmptyMessage(13);
        }
    }
}
