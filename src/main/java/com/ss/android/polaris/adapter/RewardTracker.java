package com.ss.android.polaris.adapter;

import com.bytedance.polaris.PolarisSettingsManager;

import org.json.JSONObject;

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

    /**
     * The shared tracker, with its settings read from the latest rewards settings.
     */
    public static RewardTracker getInstance() {
        JSONObject json = PolarisSettingsManager.getInstance().settingsJson;
        if (json != null) {
            sInstance.settings.videoReadRewardEnabled = json.optBoolean("video_read_reward_enabled", false);
            sInstance.taskId = json.optInt("video_read_task_id", 0);
        }
        return sInstance;
    }

    /**
     * Video read reward settings.
     */
    public static final class Settings {
        public boolean videoReadRewardEnabled;
    }
}
