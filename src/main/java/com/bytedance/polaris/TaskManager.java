package com.bytedance.polaris;

import com.bytedance.polaris.depend.Polaris;

/**
 * Refreshes the task state once the device is registered.
 */
public final class TaskManager {
    private static final TaskManager sInstance = new TaskManager();

    public static TaskManager getInstance() {
        return sInstance;
    }

    public final void refresh() {
        Polaris.refreshTaskStatus(false);
    }
}
