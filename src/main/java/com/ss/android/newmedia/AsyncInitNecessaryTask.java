/*
 * Runs the application's asyncInitNecessary step on whatever thread executes this Runnable, timing
 * it with laps on the application's trace. It counts down the application's latch so threads
 * waiting on that step can go on.
 */
package com.ss.android.newmedia;

import com.bytedance.common.utility.Logger;

final class AsyncInitNecessaryTask implements Runnable {
    private NewMediaApplication application;

    AsyncInitNecessaryTask(NewMediaApplication application) {
        this.application = application;
    }

    @Override
    public final void run() {
        try {
            this.application.mAsyncInitNecessaryTrace.start();
            this.application.mAsyncInitNecessaryTrace.lap();
            this.application.asyncInitNecessary();
            this.application.mAsyncInitNecessaryLock.countDown();
            this.application.mAsyncInitNecessaryTrace.lap();
        } catch (Throwable th) {
            Logger.e("NewMedia", "Failed to execute asyncInitNecessary", th);
        } finally {
            // Counting down in finally releases waiters on the latch even when asyncInitNecessary
            // throws.
            this.application.mAsyncInitNecessaryLock.countDown();
        }
    }
}
