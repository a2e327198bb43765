/*
 * Handler task that calls grantReward with the timer's rewardTime and fromPush as they stand when
 * it runs.
 */
package com.ss.android.polaris.adapter;

final class RewardRunnable implements Runnable {
    private ReadRewardTimer timer;

    RewardRunnable(ReadRewardTimer timer) {
        this.timer = timer;
    }

    @Override
    public final void run() {
        this.timer.grantReward(this.timer.rewardTime, this.timer.fromPush);
    }
}
