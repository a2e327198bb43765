package com.bytedance.polaris.depend;

import com.bytedance.polaris.model.PolarisTaskInfo;

/**
 * Told when the task state changes or new task info arrives.
 */
public interface PolarisListener {
    void onTaskStatusChanged();

    void onTaskRewardUpdated(PolarisTaskInfo taskInfo);
}
