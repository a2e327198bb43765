/*
 * Counts how long a page stays visible across resume and pause, and asks Polaris for a read award
 * once 15 seconds have accrued, at most once per instance. When the delay runs out, the
 * WeakHandler runs RewardRunnable, which calls back into grantReward.
 */
package com.ss.android.polaris.adapter;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.polaris.depend.Polaris;

public final class ReadRewardTimer {
    private long lastResumeTime = 0L;
    private long accumulatedTime = 0L;
    private boolean started = false;
    private boolean resumed = false;
    /**
     * Set once and never cleared, so a timer makes at most one award request.
     */
    private boolean rewarded;

    final String pageType;
    private final com.bytedance.polaris.depend.PolarisBusinessDepend dependency;
    private final WeakHandler handler;
    private Runnable timeoutTask;
    boolean fromPush;
    long rewardTime;
    Context context;

    public ReadRewardTimer(WeakHandler handler, String pageType) {
        this.timeoutTask = new RewardRunnable(this);
        this.fromPush = false;
        this.handler = handler;
        this.pageType = pageType;
        this.context = Polaris.c();
        this.dependency = Polaris.getBusinessDepend();
    }

    // Milliseconds left until 15 seconds of visible reading time have accumulated.
    private long remainingTime() {
        // Example: 6000 ms accumulated and a resume 4000 ms ago gives 15000 - 10000 = 5000 ms. The
        // result goes negative once the target has passed.
        return 15000L - (System.currentTimeMillis() - lastResumeTime + accumulatedTime);
    }

    /**
     * Banks the time since the last resume and cancels the pending task, so paused time never
     * fires the reward.
     */
    public final void pause() {
        resumed = false;
        accumulatedTime += System.currentTimeMillis() - lastResumeTime;
        if (this.handler != null) {
            this.handler.removeCallbacks(this.timeoutTask);
        }
    }

    /**
     * Acts only on the first non-push start, so the fromPush stored here is always false. A
     * non-positive time marks the timer as started without scheduling anything.
     */
    public final void start(long time, boolean fromPush) {
        if (this.started || fromPush) {
            return;
        }

        started = true;
        this.fromPush = fromPush;
        this.rewardTime = time;
        long remaining = this.remainingTime();
        if (time > 0L) {
            this.handler.postDelayed(this.timeoutTask, remaining);
        }
    }

    /**
     * rewarded is set before the login check, so a logged-out attempt still uses up the single
     * award.
     */
    public final void grantReward(long time, boolean fromPush) {
        if (!this.resumed || time <= 0L || this.rewarded) {
            return;
        }

        this.rewarded = true;
        if (this.dependency.isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putString("page_type", this.pageType);
            bundle.putString("reward_from", fromPush ? "push" : "detail");
            android.arch.lifecycle.b.a("read_reward_request", bundle);
            Polaris.requestReadAward(time, fromPush, new RewardCallback(this, time, fromPush));
        }
    }

    public final void resume(long time, boolean fromPush) {
        this.lastResumeTime = System.currentTimeMillis();
        this.resumed = true;
        // Push opens skip the wait. Before start, nothing is scheduled. After start, 15000 ms
        // already banked grants the award at once; otherwise the task is reposted for the
        // remainder, for example about 3000 ms when 12000 ms is banked.
        if (fromPush) {
            this.grantReward(time, true);
        } else if (this.started) {
            if (this.accumulatedTime >= 15000L) {
                this.grantReward(time, fromPush);
            } else {
                long remaining = this.remainingTime();
                this.rewardTime = time;
                this.fromPush = fromPush;
                this.handler.postDelayed(this.timeoutTask, remaining);
            }
        }
    }
}
