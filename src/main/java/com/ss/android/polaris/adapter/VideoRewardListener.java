/*
 * Receives the outcome of a video reading reward request. A failure passes a bundle with page type
 * video, source detail, and the error message and code to b.a under read_reward_error. A success
 * shows a coin toast on the media layout only when it matches the owner's current task, then
 * passes read_reward_toast with the same page type and source to b.a.
 */
package com.ss.android.polaris.adapter;

import android.os.Bundle;

import com.bytedance.polaris.depend.AwardCallback;
import com.bytedance.polaris.model.AwardResult;
import com.ss.android.article.base.feature.video.IMediaLayout;

public final class VideoRewardListener implements AwardCallback {
    private RewardTracker owner;
    private IMediaLayout layout;

    public VideoRewardListener(RewardTracker owner, IMediaLayout iMediaLayout) {
        this.owner = owner;
        this.layout = iMediaLayout;
    }

    @Override
    public final void onFailed(int errorCode, String errorMessage) {
        Bundle arg = new Bundle();
        arg.putString("page_type", "video");
        arg.putString("reward_from", "detail");
        arg.putString("error_msg", errorMessage);
        arg.putInt("error_code", errorCode);
        android.arch.lifecycle.b.a("read_reward_error", arg);
    }

    @Override
    public final void onSuccess(AwardResult awardResult) {
        // The owner's taskId must be positive and equal the result's taskId, so a result for
        // another task, or an owner with no task, shows nothing; for example, taskId 7 on both
        // sides shows the text title，金币+amount.
        if (awardResult != null && this.layout != null && this.owner.taskId > 0 && this.owner.taskId == awardResult.taskId) {
            this.layout.showAwardToast(awardResult.title + "，金币+" + awardResult.amount);
            Bundle arg = new Bundle();
            arg.putString("page_type", "video");
            arg.putString("reward_from", "detail");
            android.arch.lifecycle.b.a("read_reward_toast", arg);
        }
    }
}
