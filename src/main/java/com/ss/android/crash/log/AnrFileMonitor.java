/*
 * Watchdog thread that detects a stalled main thread. Each cycle it posts a tick task to the main
 * looper, sleeps for the interval, then checks whether the tick counter moved. If it did not, it
 * reports an ANR through the callback, typed by whether the system traces file is readable. After
 * a report the callback accepts, further reports are held off for 20 seconds.
 */
package com.ss.android.crash.log;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class AnrFileMonitor extends Thread {
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private Runnable tickTask = new AnrTickTask(this);
    private long intervalMs = 5000;
    private volatile long lastAnrTime;
    private final AnrReporter callback;
    /**
     * Written on the main thread by AnrTickTask and read by this thread, so it is volatile to make
     * each increment visible across threads.
     */
    volatile int tickCount = 0;

    public AnrFileMonitor(final AnrReporter callback) {
        this.callback = callback;
        this.intervalMs = 5000;
        File file = new File("/data/anr/traces.txt");
        if (file.exists()) file.lastModified();
    }

    @Override
    public final void run() {
        super.run();
        this.setName("ANR_FILE_MODIFY");
        while (!this.isInterrupted()) {
            // Snapshot taken before posting, so an unchanged value after the sleep means the
            // posted tick never ran.
            int nowCount = this.tickCount;
            this.mainHandler.post(this.tickTask);

            long waitMillis = this.intervalMs;
            if (waitMillis > 0L) {
                try {
                    TimeUnit.MILLISECONDS.sleep(waitMillis);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }

                // The main thread did not run the tick task in time: treat it as an ANR.
                if (nowCount == this.tickCount) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long offset = currentTimeMillis - this.lastAnrTime;

                    // lastAnrTime starts at 0, so the first stall passes this check. Only a report
                    // the callback accepts by returning true resets the 20-second window; a false
                    // return leaves the next stall eligible at once.
                    if (offset > 20000L) {
                        String anrFile = null;
                        File file = new File(ANR_FILE_PATH);

                        int anrType;
                        if (file.exists() && file.canRead()) {
                            anrType = ANR_FILE_MODIFY;
                            anrFile = ANR_FILE_PATH;
                        } else {
                            anrType = ANR_MAIN_THREAD;
                        }

                        if (this.callback.report(anrType, anrFile, 25)) {
                            this.lastAnrTime = currentTimeMillis;
                        }
                    }
                }
            } else {
                throw new IllegalArgumentException("duration not be minus");
            }
        }

    }

    private static final String ANR_FILE_PATH = "/data/anr/traces.txt";
    private static final int ANR_MAIN_THREAD = 100;
    private static final int ANR_FILE_MODIFY = 200;
}
