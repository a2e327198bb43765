package com.ss.android.article.base.feature.feed.model.aweme;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the short-video requests off the main thread. The result of a task, or the exception it
 * threw, comes back to the handler as the obj of a message with the given what.
 */
public final class AwemeExecutor {
    private static final AwemeExecutor INSTANCE = new AwemeExecutor();
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    private AwemeExecutor() {
    }

    public static AwemeExecutor getInstance() {
        return INSTANCE;
    }

    public void submit(final Handler handler, final Callable task, final int what) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Object result;
                try {
                    result = task.call();
                } catch (Exception e) {
                    result = e;
                }
                if (handler != null) {
                    handler.sendMessage(Message.obtain(handler, what, result));
                }
            }
        });
    }
}
