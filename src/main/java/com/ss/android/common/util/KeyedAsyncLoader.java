/*
 * Runs keyed background loads on a small pool of lazily started threads and delivers each result
 * on the main thread. loadData queues a key once and adds its caller's target to that request;
 * later calls for the same key only add targets. Workers take requests in queue order, call the
 * proxy's doInBackground, then post onLoaded with a copy of the targets still waiting. All shared
 * state is guarded by the mQueue lock; pause, resume, invalidate, cancelTask and stop change what
 * the workers pick up.
 */
package com.ss.android.common.util;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Loads each key once on background threads however many targets (views) wait for it, and hands
 * the result with all the targets still waiting to the proxy on the main thread.
 */
public class KeyedAsyncLoader<K, T, E, V, R> {
    /**
     * doInBackground runs on a worker thread; onLoaded runs on the main thread with the targets
     * left at delivery time.
     */
    public interface LoaderProxy<K, T, E, V, R> {
        R doInBackground(K key, T param, E extra);

        void onLoaded(K key, T param, Collection<V> targets, R result);
    }

    private final class Request {
        final K key;
        final T param;
        final E extra;
        /**
         * Targets waiting for this key, without duplicates; read and changed only under the mQueue
         * lock.
         */
        final List<V> targets = new ArrayList<>();

        Request(K key, T param, E extra) {
            this.key = key;
            this.param = param;
            this.extra = extra;
        }
    }

    private final int mThreadCount;
    private final int mThreadPriority;
    private final LoaderProxy<K, T, E, V, R> mProxy;
    private final LinkedList<Request> mQueue = new LinkedList<>();
    /**
     * Holds every request that is queued or running, so a key is loaded only once at a time;
     * insertion ordered.
     */
    private final Map<K, Request> mRequests = new LinkedHashMap<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Live worker count; a worker decrements it when it exits, letting later loadData calls start
     * a replacement.
     */
    private int mStartedThreads;
    private boolean mPaused;
    private boolean mStopped;

    public KeyedAsyncLoader(int threadCount, int threadPriority, LoaderProxy<K, T, E, V, R> proxy) {
        mThreadCount = threadCount > 0 ? threadCount : 1;
        mThreadPriority = threadPriority;
        mProxy = proxy;
    }

    public void loadData(K key, T param, E extra, V target) {
        synchronized (mQueue) {
            if (mStopped || key == null) {
                return;
            }
            Request request = mRequests.get(key);
            if (request == null) {
                request = new Request(key, param, extra);
                mRequests.put(key, request);
                mQueue.addLast(request);
            }
            if (target != null && !request.targets.contains(target)) {
                request.targets.add(target);
            }
            // Threads start on demand up to mThreadCount; an invalid priority leaves the thread's
            // default.
            if (mStartedThreads < mThreadCount) {
                mStartedThreads++;
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        work();
                    }
                }, "KeyedAsyncLoader-" + mStartedThreads);
                if (mThreadPriority >= Thread.MIN_PRIORITY && mThreadPriority <= Thread.MAX_PRIORITY) {
                    thread.setPriority(mThreadPriority);
                }
                thread.start();
            }
            // Wakes idle workers waiting on the queue.
            mQueue.notifyAll();
        }
    }

    /**
     * The target no longer waits for key; a waiting request that no target wants is dropped.
     */
    public void cancelTask(K key, V target) {
        synchronized (mQueue) {
            Request request = mRequests.get(key);
            if (request == null) {
                return;
            }
            request.targets.remove(target);
            // A request already taken by a worker is not in the queue, so it stays in mRequests
            // and still delivers to its other targets.
            if (request.targets.isEmpty() && mQueue.remove(request)) {
                mRequests.remove(key);
            }
        }
    }

    /**
     * Drops every waiting request; those already running still deliver.
     */
    public void invalidate() {
        synchronized (mQueue) {
            for (Request request : mQueue) {
                mRequests.remove(request.key);
            }
            mQueue.clear();
        }
    }

    public void pause() {
        synchronized (mQueue) {
            mPaused = true;
        }
    }

    public void resume() {
        synchronized (mQueue) {
            mPaused = false;
            mQueue.notifyAll();
        }
    }

    public void stop() {
        synchronized (mQueue) {
            mStopped = true;
            mQueue.clear();
            mRequests.clear();
            mQueue.notifyAll();
        }
    }

    private void work() {
        while (true) {
            final Request request;
            synchronized (mQueue) {
                while (!mStopped && (mPaused || mQueue.isEmpty())) {
                    try {
                        // An empty queue waits up to 30 seconds; paused with work, it waits until
                        // notified.
                        mQueue.wait(mQueue.isEmpty() ? 30000 : 0);
                    } catch (InterruptedException e) {
                        break;
                    }
                    if (mQueue.isEmpty() && !mPaused) {
                        // A wake-up that finds nothing to do ends the worker instead of waiting
                        // again.
                        break;
                    }
                }
                if (mStopped || mPaused || mQueue.isEmpty()) {
                    mStartedThreads--;
                    return;
                }
                request = mQueue.removeFirst();
            }
            R result;
            try {
                // A load that throws delivers a null result so its targets are still told.
                result = mProxy.doInBackground(request.key, request.param, request.extra);
            } catch (Throwable t) {
                result = null;
            }
            final R loaded = result;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    List<V> targets;
                    synchronized (mQueue) {
                        // Removes the entry only if it is still this request; after invalidate a
                        // newer request for the same key may hold the slot.
                        if (mRequests.get(request.key) == request) {
                            mRequests.remove(request.key);
                        }
                        if (mStopped) {
                            // After stop nothing is delivered.
                            return;
                        }
                        // Targets are copied under the lock so onLoaded runs outside it and later
                        // changes do not affect the delivered list.
                        targets = new ArrayList<>(request.targets);
                    }
                    mProxy.onLoaded(request.key, request.param, targets, loaded);
                }
            });
        }
    }
}
