/*
 * Main-thread runnable through which TaskStatusManager reports a failed task-status request; run
 * evaluates c.a with the code and a null JSON, then calls onRedPacketFailed(errCode) on every
 * registered listener.
 */
package com.bytedance.polaris.feature;

import com.bytedance.polaris.depend.PolarisTaskListener;

import org.json.JSONObject;

final class TaskStatusErrorNotifier implements Runnable {
    private TaskStatusManager manager;
    private int errCode;

    TaskStatusErrorNotifier(final TaskStatusManager manager, final int errCode) {
        this.manager = manager;
        this.errCode = errCode;
    }

    @Override
    public final void run() {
        for (final PolarisTaskListener listener : manager.listeners) {
            android.arch.a.a.c.a(errCode, (JSONObject) null);
            listener.onRedPacketFailed(errCode);
        }
    }
}
