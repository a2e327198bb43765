package com.bytedance.frameworks.baselib.upload;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Queues data for upload and sends it in the background: when the queue reaches the config's
 * max count, and every interval. Each item goes to the config's urls in order until one upload
 * succeeds; items that no url takes stay queued. Nothing is sent while the strategy says no.
 */
public abstract class UploadDispatcher {
    private static final ScheduledExecutorService sExecutor = Executors.newSingleThreadScheduledExecutor();

    public final String name;
    public final Queue queue;
    private final Config config;
    private final SendStrategy sendStrategy;

    public UploadDispatcher(Context context, Config config, SendStrategy sendStrategy) {
        this.config = config;
        this.sendStrategy = sendStrategy;
        this.name = config.getName();
        this.queue = new Queue();
        long interval = Math.max(config.getInterval(), 1000L);
        sExecutor.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                flush();
            }
        }, interval, interval, TimeUnit.MILLISECONDS);
    }

    /** Sends data to url; returns whether the server took it. */
    protected abstract boolean upload(String url, byte[] data);

    private void flush() {
        if (sendStrategy != null && !sendStrategy.canSend()) {
            return;
        }
        List<String> urls = config.getUrls();
        if (urls == null || urls.isEmpty()) {
            return;
        }
        for (byte[] data : queue.snapshot()) {
            for (String url : urls) {
                try {
                    if (upload(url, data)) {
                        queue.remove(data);
                        break;
                    }
                } catch (Throwable ignored) {
                }
            }
            if (sendStrategy != null && !sendStrategy.canSend()) {
                return;
            }
        }
    }

    /** The items waiting for upload. */
    public final class Queue {
        private final LinkedList<byte[]> items = new LinkedList<byte[]>();

        /** Queues data for the dispatcher called name; returns whether it was queued. */
        public boolean enqueue(String name, byte[] data) {
            if (data == null || name == null || !name.equals(UploadDispatcher.this.name)) {
                return false;
            }
            int size;
            synchronized (items) {
                items.add(data);
                size = items.size();
            }
            if (size >= config.getMaxCount()) {
                sExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        flush();
                    }
                });
            }
            return true;
        }

        List<byte[]> snapshot() {
            synchronized (items) {
                return new ArrayList<byte[]>(items);
            }
        }

        void remove(byte[] data) {
            synchronized (items) {
                items.remove(data);
            }
        }
    }

    /** Where, how much and how often to send. */
    public abstract static class Config {
        public abstract String getName();

        public abstract List<String> getUrls();

        public abstract int getMaxCount();

        /** Milliseconds between sends. */
        public abstract long getInterval();
    }

    /** Says whether sending is allowed now: not while the policy backs off. */
    public static class SendStrategy {
        private final com.bytedance.frameworks.core.monitor.ReportPolicy policy;

        public SendStrategy(com.bytedance.frameworks.core.monitor.ReportPolicy policy, String appId) {
            this.policy = policy;
        }

        public boolean canSend() {
            return policy == null || !policy.isBackingOff();
        }
    }
}
