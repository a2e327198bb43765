package com.bytedance.common.utility.concurrent;

import android.os.AsyncTask;

/**
 * AsyncTaskUtils under a short name.
 */
public final class a {
    @SafeVarargs
    public static <P> void a(AsyncTask<P, ?, ?> task, P... params) {
        AsyncTaskUtils.executeAsyncTask(task, params);
    }
}
