/*
 * Runnable that a read-award fetch task posts to the main-thread handler when it throws something
 * other than an IOException; it sends code 10000 and the throwable's stack trace to the task's
 * callback, if the task has one.
 */
package com.bytedance.polaris.feature;

import android.util.Log;

final class AwardExceptionNotifier implements Runnable {
    private ReadAwardManager.FetchAwardTask task;
    private Throwable error;

    AwardExceptionNotifier(final ReadAwardManager.FetchAwardTask task,
                           final Throwable error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public final void run() {
        if (task.callback != null) {
            task.callback.onFailed(10000, Log.getStackTraceString(error));
        }
    }
}
