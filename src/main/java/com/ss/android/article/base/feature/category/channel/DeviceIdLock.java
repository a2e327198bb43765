/*
 * Lets worker threads wait for the server device id while the main thread may hold the same lock.
 * awaitDeviceId returns true at once if the id is known. Otherwise it waits up to 4 seconds on a
 * condition that signalWaiters wakes, and records success in deviceIdReady so later calls skip the
 * lock. acquireNoWait and releaseLock are main-thread only. While the main thread holds the lock,
 * awaitDeviceId blocks before it can check.
 */
package com.ss.android.article.base.feature.category.channel;

import android.os.Looper;
import android.text.TextUtils;

import com.ss.android.common.applog.AppLog;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class DeviceIdLock {
    private static final ReentrantLock lock = new ReentrantLock();
    private static final Condition deviceIdCondition = lock.newCondition();
    private static boolean deviceIdReady = false;

    /**
     * Returns false after a 4-second timeout, on interruption, or when woken without an id; a
     * wake-up with an id stores true in deviceIdReady.
     */
    public static boolean awaitDeviceId() {
        if (!deviceIdReady) {
            try {
                lock.lock();
                try {
                    if (!TextUtils.isEmpty(AppLog.getServerDeviceId())) {
                        return true;
                    }
                    if (deviceIdCondition.await(4000L, TimeUnit.MILLISECONDS)) {
                        deviceIdReady = !TextUtils.isEmpty(AppLog.getServerDeviceId());
                        return deviceIdReady;
                    }
                } finally {
                    lock.unlock();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return false;
        }
        return true;
    }

    public static void acquireNoWait() {
        checkMainThread();
        lock.tryLock();
    }

    public static void releaseLock() {
        checkMainThread();
        try {
            lock.unlock();
        } catch (IllegalMonitorStateException e) {
            e.printStackTrace();
        }
    }

    public static void signalWaiters() {
        if (!deviceIdReady) {
            lock.lock();
            try {
                deviceIdCondition.signalAll();
            } catch (IllegalMonitorStateException e) {
                e.printStackTrace();
            } finally {
                lock.unlock();
            }
        }
    }

    private static void checkMainThread() {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new RuntimeException("Only main thread can call this method.");
        }
    }
}
