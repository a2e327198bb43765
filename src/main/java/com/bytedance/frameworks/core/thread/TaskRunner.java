/*
 * Hands tasks to one shared cached thread pool, which reuses idle threads and adds new ones as
 * needed, so tasks may run at the same time. Null tasks are ignored.
 */
package com.bytedance.frameworks.core.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs background tasks on a shared pool.
 */
public class TaskRunner {
    private static final TaskRunner sInstance = new TaskRunner();
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();

    public static TaskRunner getInstance() {
        return sInstance;
    }

    public static void execute(Runnable task) {
        if (task != null) {
            sExecutor.execute(task);
        }
    }
}
