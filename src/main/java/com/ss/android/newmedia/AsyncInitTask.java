/*
 * Runs the application's asyncInit step between two laps of the application's trace; it catches
 * nothing and touches no latch.
 */
package com.ss.android.newmedia;

final class AsyncInitTask implements Runnable {
    private NewMediaApplication application;

    AsyncInitTask(NewMediaApplication application) {
        this.application = application;
    }

    @Override
    public final void run() {
        this.application.mAsyncInitTrace.start();
        this.application.mAsyncInitTrace.lap();
        this.application.asyncInit();
        this.application.mAsyncInitTrace.lap();
    }
}
