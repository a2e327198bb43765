package com.ss.android.common;

import android.os.Process;

import com.bytedance.frameworks.baselib.network.dispatcher.IRequest;

import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the app's API calls: run() does the request off the main thread once start() is called,
 * and the statics read the common fields of an API answer.
 */
public class AbsApiThread implements Runnable {
    private static final AtomicInteger sCount = new AtomicInteger();
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "ApiThread-" + sCount.incrementAndGet());
        }
    });

    private final String mName;
    private final IRequest.Priority mPriority;
    private volatile boolean mCanceled;

    public AbsApiThread() {
        this(null, IRequest.Priority.NORMAL);
    }

    public AbsApiThread(String name) {
        this(name, IRequest.Priority.NORMAL);
    }

    public AbsApiThread(IRequest.Priority priority) {
        this(null, priority);
    }

    public AbsApiThread(String name, IRequest.Priority priority) {
        mName = name;
        mPriority = priority != null ? priority : IRequest.Priority.NORMAL;
    }

    public void start() {
        sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (mCanceled) {
                    return;
                }
                Thread thread = Thread.currentThread();
                String oldName = thread.getName();
                if (mName != null) {
                    thread.setName(mName);
                }
                Process.setThreadPriority(mPriority == IRequest.Priority.LOW
                        ? Process.THREAD_PRIORITY_BACKGROUND : Process.THREAD_PRIORITY_DEFAULT);
                try {
                    if (needTryLocal() && run4Local()) {
                        return;
                    }
                    AbsApiThread.this.run();
                } finally {
                    thread.setName(oldName);
                }
            }
        });
    }

    @Override
    public void run() {
    }

    /**
     * Whether the call may be answered from local data first (run4Local) before going to the
     * network.
     */
    public boolean needTryLocal() {
        return false;
    }

    /**
     * Answers the call from local data; true when that is enough and run() is skipped.
     */
    public boolean run4Local() {
        return false;
    }

    public void cancel() {
        mCanceled = true;
    }

    public boolean isCanceled() {
        return mCanceled;
    }

    public static boolean isApiSuccess(JSONObject json) {
        return json != null && "success".equals(json.optString("message"));
    }

    /**
     * Whether the answer text is a JSON object whose message is "success".
     */
    public static boolean isApiSuccess(String response) {
        if (response == null || response.isEmpty()) {
            return false;
        }
        try {
            return isApiSuccess(new JSONObject(response));
        } catch (org.json.JSONException e) {
            return false;
        }
    }

    /**
     * Reads a flag the server sends either as a boolean or as a number (non-zero is true).
     */
    public static boolean optBoolean(JSONObject json, String key, boolean fallback) {
        if (json == null || !json.has(key)) {
            return fallback;
        }
        Object value = json.opt(key);
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        return json.optBoolean(key, fallback);
    }

    public static boolean getHasMore(JSONObject json, boolean fallback) {
        return optBoolean(json, "has_more", fallback);
    }
}
