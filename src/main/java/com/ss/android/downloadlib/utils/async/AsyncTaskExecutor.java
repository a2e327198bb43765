package com.ss.android.downloadlib.utils.async;

import android.os.AsyncTask;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs the download SDK's AsyncTasks on a pool of their own.
 */
public final class AsyncTaskExecutor {

    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    private AsyncTaskExecutor() {
    }

    @SafeVarargs
    public static <P, R> void execute(AsyncTask<P, ?, R> task, P... params) {
        task.executeOnExecutor(EXECUTOR, params);
    }
}
