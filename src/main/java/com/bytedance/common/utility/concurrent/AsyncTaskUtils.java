package com.bytedance.common.utility.concurrent;

import android.os.AsyncTask;

public class AsyncTaskUtils {
    /** Runs the task on the shared pool, so tasks do not wait for each other. */
    @SafeVarargs
    public static <P> void executeAsyncTask(AsyncTask<P, ?, ?> task, P... params) {
        if (task != null) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        }
    }
}
