package com.ss.android.article.base.feature.main;

import com.bytedance.polaris.depend.Polaris;

/**
 * Defers the red packet check for the given page reason until the runnable is run.
 */
final class PolarisTaskRunnable implements Runnable {
    private String taskName;

    PolarisTaskRunnable(String taskName) {
        this.taskName = taskName;
    }

    @Override
    public final void run() {
        Polaris.checkRedPacket(taskName);
    }
}
