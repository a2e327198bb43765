package com.ralvotix.proxyserver;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the proxy's pool threads so they can be told apart in a thread dump.
 */
final class NamedThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "proxy-server-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
