package com.ss.android.account.utils;

import android.os.Handler;
import android.os.Looper;

import com.ss.android.account.v2.login.MobileLoginPresenter;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Counting runs on a java.util.Timer thread, and ticks reach the presenter through the main-thread
 * handler.
 */
public final class CountdownTimer {
    public Timer timer;
    public int remainingSeconds;

    // Listener
    TickTarget listener;

    // Tick runnable
    Runnable tickRunnable;

    // Handler
    Handler handler;

    public CountdownTimer(TickTarget listener) {
        this.tickRunnable = new TickRunnable(this);
        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Holds the presenter that receives the ticks.
     */
    public static final class TickTarget {
        public MobileLoginPresenter target;

        public TickTarget(MobileLoginPresenter target) {
            this.target = target;
        }
    }

    /**
     * Counts down one tick, notifies the target on the main thread and stops at zero.
     */
    public final class TickTask extends TimerTask {
        private CountdownTimer owner;

        public TickTask() {
            this.owner = CountdownTimer.this;
        }

        @Override
        public final void run() {
            // The runnable reads remainingSeconds when it runs, not when posted, so a late tick
            // may show a newer value. At 0 the last tick is still posted before the timer is
            // cancelled.
            owner.remainingSeconds--;
            if (owner.listener != null) owner.handler.post(owner.tickRunnable);
            if (owner.remainingSeconds <= 0) {
                Timer current = owner.timer;
                if (current != null) current.cancel();
            }
        }
    }


    /**
     * Cancels the timer while the countdown is still running.
     */
    public final void stop() {
        // Cancels only while seconds remain; after a natural finish the timer reference is kept.
        if (remainingSeconds > 0 && timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
