package com.ss.android.newmedia.launch;

/**
 * Marks the main screen's launch work done, a while after it started.
 */
public final class LaunchDelayRunnable implements Runnable {
    private final MainLaunchHelper helper;

    public LaunchDelayRunnable(MainLaunchHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.initialized = true;
    }
}
