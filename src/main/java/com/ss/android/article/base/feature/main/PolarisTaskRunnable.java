package com.ss.android.article.base.feature.main;

import com.bytedance.polaris.depend.Polaris;

/**
 * Defers starting the named Polaris task until the runnable is run.
 */
final class PolarisTaskRunnable implements Runnable {
    private String taskName;

    PolarisTaskRunnable(String taskName) {
        this.taskName = taskName;
    }

    @Override
    public final void run() {
        Polaris.startTask(taskName);
    }
}
