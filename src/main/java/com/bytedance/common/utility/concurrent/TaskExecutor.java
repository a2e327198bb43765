package com.bytedance.common.utility.concurrent;

import android.os.AsyncTask;

public class TaskExecutor {
    /** Runs the task on the shared pool. */
    @SafeVarargs
    public static <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
        AsyncTaskUtils.executeAsyncTask(task, params);
    }
}
