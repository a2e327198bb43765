/*
 * Queues tasks on one shared single-thread executor, so they run in submission order and never
 * overlap. Null tasks are ignored, and the instance holds no state.
 */
package com.bytedance.frameworks.core.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs background tasks one after another on a single thread.
 */
public class TaskExecutor {
    private static final TaskExecutor sInstance = new TaskExecutor();
    private static final ExecutorService sExecutor = Executors.newSingleThreadExecutor();

    public static TaskExecutor getInstance() {
        return sInstance;
    }

    public static void submit(Runnable task) {
        if (task != null) {
            sExecutor.execute(task);
        }
    }
}
