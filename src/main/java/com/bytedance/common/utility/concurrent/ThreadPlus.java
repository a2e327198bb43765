/*
 * Runs work on one shared cached pool of daemon threads, so pool threads do not hold the JVM open
 * at exit. A ThreadPlus wraps a Runnable or is subclassed with run() overridden. start() submits
 * it and lends the pool thread the task's name and, if asked, minimum priority. submitRunnable
 * puts a plain Runnable on the same pool without renaming.
 */
package com.bytedance.common.utility.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A task run on a shared pool: subclasses override run(), or pass a Runnable.
 */
public class ThreadPlus implements Runnable {
    private static final AtomicInteger sCount = new AtomicInteger();
    /**
     * The pool reuses idle threads and creates new ones on demand without a bound, named
     * ThreadPlus-1, ThreadPlus-2 and so on.
     */
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "ThreadPlus-" + sCount.incrementAndGet());
            t.setDaemon(true);
            return t;
        }
    });

    private final Runnable mRunnable;
    private final String mName;
    private final boolean mLowPriority;

    public ThreadPlus() {
        this(null, null, false);
    }

    public ThreadPlus(String name) {
        this(null, name, false);
    }

    public ThreadPlus(Runnable runnable, String name, boolean lowPriority) {
        mRunnable = runnable;
        mName = name;
        mLowPriority = lowPriority;
    }

    public void start() {
        sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Thread current = Thread.currentThread();
                String oldName = current.getName();
                int oldPriority = current.getPriority();
                if (mName != null) {
                    current.setName(mName);
                }
                if (mLowPriority) {
                    current.setPriority(Thread.MIN_PRIORITY);
                }
                try {
                    ThreadPlus.this.run();
                } finally {
                    // Pool threads are reused, so the name and priority are restored even if run
                    // throws; otherwise the next task on this thread would inherit them.
                    current.setName(oldName);
                    current.setPriority(oldPriority);
                }
            }
        });
    }

    @Override
    public void run() {
        // With neither a Runnable nor an override, the task does nothing.
        if (mRunnable != null) {
            mRunnable.run();
        }
    }

    public static void submitRunnable(Runnable runnable) {
        if (runnable != null) {
            sExecutor.execute(runnable);
        }
    }
}
