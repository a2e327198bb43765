/*
 * Requests wait in one list whose monitor also guards the running-key set, the thread count and
 * the pause and stop flags. loadData adds requests and lazily starts worker threads. Each worker
 * loops in work: it takes a request, runs the callback's doInBackground off the main thread and
 * posts the result through a main-looper handler. A key stays busy from enqueue until that posted
 * runnable runs. Workers end after idling or once stopped, and only later loadData calls start new
 * ones.
 */
package com.ss.android.common.loader;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/**
 * Runs a callback's work for keyed requests on a few background threads and hands each result to
 * the callback on the main thread. At most `capacity` requests wait; the oldest waiting one is
 * dropped when more come. A request for a key already waiting or running is ignored.
 */
public class AsyncLoader<K, T, E, P, R> {
    /**
     * The work of a request and what to do with its result. Implement doInBackground or load.
     */
    public interface Callback<K, T, E, P, R> {
        /**
         * The two defaults call each other, so an implementation overrides at least one of them;
         * the loader itself only calls doInBackground.
         */
        default R doInBackground(K key, T param, E extra) {
            return load(key, param, extra);
        }

        default R load(K key, T param, E extra) {
            return doInBackground(key, param, extra);
        }

        /**
         * Called on the main thread for each request a worker took, unless stop ran first; result
         * is null when doInBackground threw.
         */
        void onLoaded(K key, T param, E extra, R result);
    }

    public interface LoaderCallback<K, T, E, P, R> extends Callback<K, T, E, P, R> {
    }

    public interface LoadCallback<K, T, E, P, R> extends Callback<K, T, E, P, R> {
    }

    public interface LoaderProxy<K, T, E, P, R> extends Callback<K, T, E, P, R> {
    }

    public interface LoadHandler<K, T, E, P, R> extends Callback<K, T, E, P, R> {
    }

    /**
     * key is never null, because loadData rejects null keys.
     */
    private final class Request {
        final K key;
        final T param;
        final E extra;

        Request(K key, T param, E extra) {
            this.key = key;
            this.param = param;
            this.extra = extra;
        }
    }

    private final int mCapacity;
    private final int mThreadCount;
    private final boolean mLifo;
    private final Callback<K, T, E, P, R> mCallback;
    /**
     * Waiting requests, oldest first; also the lock and wait/notify monitor for every mutable
     * field below.
     */
    private final LinkedList<Request> mQueue = new LinkedList<>();
    /**
     * Keys a worker has taken whose result has not yet been handled on the main thread.
     */
    private final Set<K> mRunning = new HashSet<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Live workers: incremented when loadData starts one, decremented when one leaves work.
     */
    private int mStartedThreads;
    private boolean mPaused;
    private boolean mStopped;

    public AsyncLoader(Callback<K, T, E, P, R> callback) {
        // Defaults: at most 16 waiting requests, 2 threads, oldest first.
        this(16, 2, callback);
    }

    public AsyncLoader(int capacity, int threadCount, Callback<K, T, E, P, R> callback) {
        this(capacity, threadCount, callback, false);
    }

    /**
     * lifo runs the newest waiting request first.
     */
    public AsyncLoader(int capacity, int threadCount, Callback<K, T, E, P, R> callback, boolean lifo) {
        // Non-positive values fall back, e.g. capacity 0 becomes 16 and threadCount 0 becomes 1.
        mCapacity = capacity > 0 ? capacity : 16;
        mThreadCount = threadCount > 0 ? threadCount : 1;
        mCallback = callback;
        mLifo = lifo;
    }

    public void loadData(K key, T param, E extra, P progress) {
        synchronized (mQueue) {
            // After stop nothing is accepted; a key a worker holds cannot be queued again until
            // its result has been handled.
            if (mStopped || key == null || mRunning.contains(key)) {
                return;
            }
            // Linear scan, so each call costs up to capacity equals checks.
            for (Request request : mQueue) {
                if (key.equals(request.key)) {
                    return;
                }
            }
            mQueue.addLast(new Request(key, param, extra));
            // Overflow drops from the head even in lifo mode, e.g. capacity 2 holding A, B: adding
            // C leaves B, C.
            while (mQueue.size() > mCapacity) {
                mQueue.removeFirst();
            }
            // A thread starts only while fewer than threadCount exist and fewer than waiting plus
            // running requests; e.g. threadCount 2: a second request arriving while the first runs
            // gives 1 < 2 and 1 < 1 + 1, so a second thread starts.
            if (mStartedThreads < mThreadCount && mStartedThreads < mQueue.size() + mRunning.size()) {
                mStartedThreads++;
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        work();
                    }
                }, "AsyncLoader-" + mStartedThreads);
                thread.setPriority(Thread.NORM_PRIORITY - 1);
                thread.start();
            }
            // Wakes idle workers, which may be waiting up to 30 seconds for work.
            mQueue.notifyAll();
        }
    }

    public void load(K key, T param, E extra, P progress) {
        loadData(key, param, extra, progress);
    }

    /**
     * Also true after the result is posted but before it is handled, since the key leaves mRunning
     * only on the main thread.
     */
    public boolean containsKey(K key) {
        synchronized (mQueue) {
            if (mRunning.contains(key)) {
                return true;
            }
            for (Request request : mQueue) {
                if (request.key.equals(key)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Workers finish the request in hand and then wait; waiting requests stay queued and new ones
     * are still accepted.
     */
    public void pause() {
        synchronized (mQueue) {
            mPaused = true;
        }
    }

    public void resume() {
        synchronized (mQueue) {
            mPaused = false;
            // Wakes workers blocked in the untimed wait that a paused, non-empty queue uses.
            mQueue.notifyAll();
        }
    }

    public void clearQueue() {
        cancelAll();
    }

    public void cancelAll() {
        synchronized (mQueue) {
            // Only waiting requests go; running ones still deliver their results.
            mQueue.clear();
        }
    }

    /**
     * Drops the waiting requests and delivers no more results; the loader takes no new ones.
     */
    public void stop() {
        synchronized (mQueue) {
            // Waiting workers wake and exit; a running one finishes its work, but its result is
            // dropped on the main thread.
            mStopped = true;
            mQueue.clear();
            mQueue.notifyAll();
        }
    }

    public void release() {
        stop();
    }

    public void destroy() {
        stop();
    }

    /**
     * Loops until it finds nothing to take, then lowers mStartedThreads and returns.
     */
    private void work() {
        while (true) {
            final Request request;
            synchronized (mQueue) {
                while (!mStopped && (mPaused || mQueue.isEmpty())) {
                    try {
                        // With an empty queue the wait times out after 30 s so an idle thread can
                        // end; when paused with work waiting, it waits until notified.
                        mQueue.wait(mQueue.isEmpty() ? 30000 : 0);
                    } catch (InterruptedException e) {
                        // An interrupt ends the wait; the check below then ends the thread unless
                        // work can be taken.
                        break;
                    }
                    // Woken or timed out with nothing to do and not paused: leave the loop so the
                    // thread ends.
                    if (mQueue.isEmpty() && !mPaused) {
                        break;
                    }
                }
                // Lowering the count keeps it equal to the live workers, so loadData can start
                // replacements.
                if (mStopped || mPaused || mQueue.isEmpty()) {
                    mStartedThreads--;
                    return;
                }
                // lifo takes the newest request, otherwise the oldest.
                request = mLifo ? mQueue.removeLast() : mQueue.removeFirst();
                // Marked running under the same lock as the dequeue, so a loadData for this key in
                // between is ignored.
                mRunning.add(request.key);
            }
            R result = null;
            try {
                // Runs outside the lock, so callers and other workers are not blocked meanwhile.
                result = mCallback.doInBackground(request.key, request.param, request.extra);
            } catch (Throwable t) {
                // Any failure, even an Error, becomes a null result for onLoaded, and the worker
                // keeps going.
                result = null;
            }
            final R loaded = result;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    synchronized (mQueue) {
                        // Removing the key here, on the main thread, keeps it busy until its
                        // onLoaded turn; stop is checked under the same lock.
                        mRunning.remove(request.key);
                        if (mStopped) {
                            return;
                        }
                    }
                    // Called outside the lock, so onLoaded does not hold up workers while it runs.
                    mCallback.onLoaded(request.key, request.param, request.extra, loaded);
                }
            });
        }
    }
}
