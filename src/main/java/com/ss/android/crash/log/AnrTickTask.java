/*
 * Main-thread heartbeat: each run bumps its monitor's tick counter, which the watchdog compares
 * across sleeps.
 */
package com.ss.android.crash.log;

final class AnrTickTask implements Runnable {

    @Override
    public final void run() {
        this.owner.tickCount = (this.owner.tickCount + 1) % Integer.MAX_VALUE;
    }

    private AnrFileMonitor owner;

    AnrTickTask(AnrFileMonitor owner) {
        this.owner = owner;
    }
}
