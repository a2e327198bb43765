/*
 * Lets background threads block until AppLog has a server device id, and lets another caller wake
 * them. Waiters take the shared lock and await the condition for up to 4000 ms, and signalWaiters
 * wakes all of them. The main thread can also hold the lock through lockMainThread and
 * unlockMainThread, so waiters block on acquiring it until it is released. Once a signalled wait
 * finds a non-empty id, registered becomes true and later calls return at once without locking.
 */
package com.ss.android.newmedia;

import android.os.Looper;
import android.text.TextUtils;

import com.ss.android.common.applog.AppLog;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class AppLogIdWaiter {

    private static final ReentrantLock lock = new ReentrantLock();
    private static final Condition ready = lock.newCondition();
    /**
     * Set only after a signalled wait finds a non-empty id. It is read without the lock, as a fast
     * path before any locking.
     */
    private static boolean registered = false;

    public static boolean waitForServerDeviceId() {
        if (!registered) {
            try {
                lock.lock(); //获取失败挂起 等待别的锁释放
                boolean flag;
                try {
                    if (!TextUtils.isEmpty(AppLog.getServerDeviceId())) {
                        return true;
                    }
                    // await releases the lock while it waits. On timeout it returns false, and
                    // false is returned without changing registered.
                    flag = ready.await(4000L, TimeUnit.MILLISECONDS);
                    if (flag) {
                        flag = !TextUtils.isEmpty(AppLog.getServerDeviceId());
                        registered = flag;
                        return flag;
                    }
                    return false;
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

    public static void lockMainThread() {
        checkMainThread();
        // If another thread holds the lock, the main thread gets no ownership here, and the later
        // unlock throws IllegalMonitorStateException, which unlockMainThread catches.
        lock.tryLock(); //尝试获取一个锁不等待
    }

    public static void unlockMainThread() {
        checkMainThread();
        try {
            lock.unlock();
            return;
        } catch (IllegalMonitorStateException e) {
            e.printStackTrace();
        }
    }

    public static void signalWaiters() {
        if (!registered) {
            lock.lock();
            try {
                // signalAll may only be called while holding the lock, which is why the lock is
                // taken here even though nothing is read.
                ready.signalAll(); //唤醒所有等待中的线程
                return;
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
