package com.ss.android.polaris.adapter;

/**
 * The video being watched for a read reward: its group id, when it was prepared, the last group
 * already rewarded, and the reward settings from the server.
 */
public final class RewardTracker {
    private static final RewardTracker sInstance = new RewardTracker();

    public long groupId;
    public long prepareTime;
    public long rewardedGroupId;
    public int taskId;
    public final Settings settings = new Settings();

    public static RewardTracker getInstance() {
        return sInstance;
    }

    /**
     * Video read reward settings.
     */
    public static final class Settings {
        public boolean videoReadRewardEnabled;
    }
}
