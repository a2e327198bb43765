/*
 * Runs on the main thread for each tick and shows the current remainingSeconds on the presenter's
 * view, skipping this when no listener is set or the view is detached.
 */
package com.ss.android.account.utils;

/**
 * tick回调
 */

final class TickRunnable implements Runnable {
    private CountdownTimer owner;

    TickRunnable(CountdownTimer owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.listener != null) {
            CountdownTimer.TickTarget target = owner.listener;
            int seconds = owner.remainingSeconds;
            if (target.target.isViewAttached()) target.target.view.updateCountdown(seconds);
        }
    }
}
