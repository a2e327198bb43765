/*
 * Runs DispatchTask objects on a fixed pool of two worker threads. Each create() call builds a new
 * pool, and dispatch queues a task on that pool.
 */
package com.bytedance.sdk.account.network.dispatcher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs dispatched account tasks on a small thread pool.
 */
public final class DispatcherFactory {
    /**
     * At most two tasks run at once; further tasks wait in the pool's unbounded queue in the order
     * they were submitted.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);

    public static DispatcherFactory create() {
        return new DispatcherFactory();
    }

    /**
     * Hands the task straight to the pool without reading or setting its started flag.
     */
    public final void dispatch(DispatchTask task) {
        executor.execute(task);
    }
}
