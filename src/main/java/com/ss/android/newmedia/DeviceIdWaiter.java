/*
 * Uses the same wait-and-signal scheme for the DeviceRegisterManager device id. waitForDeviceId
 * blocks on a condition that signalDeviceId wakes, and returns true at once if the id is already
 * non-empty or an earlier wait recorded it.
 */
package com.ss.android.newmedia;

import android.text.TextUtils;

import com.ss.android.deviceregister.DeviceRegisterManager;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class DeviceIdWaiter {

    private static final ReentrantLock lock = new ReentrantLock();
    private static final Condition ready = lock.newCondition();
    private static boolean registered = false;

    public static boolean waitForDeviceId() {
        if (!registered) {
            try {
                lock.lock();
                try {
                    if (!TextUtils.isEmpty(DeviceRegisterManager.getDeviceId())) {
                        return true;
                    }
                    // Wait up to 30 seconds for the device id to be registered
                    if (ready.await(30, TimeUnit.SECONDS)) {
                        // registered changes only after a signal, so a timed-out wait leaves later
                        // calls to lock and wait again.
                        registered = !TextUtils.isEmpty(DeviceRegisterManager.getDeviceId());
                        return registered;
                    }
                    return false;
                } finally {
                    lock.unlock();
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the caller can still see the interruption, and
                // the method then returns false.
                Thread.currentThread().interrupt();
            } catch (Exception e) {
            }
            return false;
        }
        return true;
    }

    public static void signalDeviceId() {
        if (!registered) {
            lock.lock();
            try {
                // The lock must be held to call signalAll, so it is taken even when no thread is
                // waiting.
                ready.signalAll();
                return;
            } catch (Exception e) {
            } finally {
                lock.unlock();
            }
        }
    }
}
