/*
 * Gives each thread its own concurrent object queue, created empty on that thread's first get.
 */
package com.ss.android.messagebus;

import java.util.concurrent.ConcurrentLinkedQueue;

final class MessageQueueThreadLocal extends ThreadLocal<ConcurrentLinkedQueue<Object>> {

    @Override
    protected final ConcurrentLinkedQueue<Object> initialValue() {
        return new ConcurrentLinkedQueue<>();
    }
}
