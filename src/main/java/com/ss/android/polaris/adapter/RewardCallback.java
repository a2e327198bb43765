/*
 * Receives the outcome of a read-award request made by ReadRewardTimer. A failure is logged as
 * read_reward_error with page type, source, message and code. A matching success shows a centered
 * custom toast with the awarded content and amount, then logs read_reward_toast.
 */
package com.ss.android.polaris.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.polaris.depend.AwardCallback;
import com.bytedance.polaris.model.AwardResult;

final class RewardCallback implements AwardCallback {
    /**
     * Supplies pageType and context. Context is read when the result arrives, so a null context at
     * that point skips the toast.
     */
    private ReadRewardTimer timer;
    private long rewardTime;
    private boolean fromPush;

    RewardCallback(ReadRewardTimer timer, long rewardTime, boolean fromPush) {
        this.timer = timer;
        this.rewardTime = rewardTime;
        this.fromPush = fromPush;
    }

    @Override
    public final void onFailed(int code, String errorMsg) {
        Bundle bundle = new Bundle();
        bundle.putString("page_type", this.timer.pageType);
        bundle.putString("error_msg", errorMsg);
        // reward_from reports "push" or "detail" from the flag this request was made with.
        bundle.putString("reward_from", this.fromPush ? "push" : "detail");
        bundle.putInt("error_code", code);
        android.arch.lifecycle.b.a("read_reward_error", bundle);
    }

    @Override
    public final void onSuccess(AwardResult result) {
        // The toast appears only for a positive scoreAmount whose groupId equals this request's
        // rewardTime. Answers for any other time are dropped.
        if (result != null && result.scoreAmount > 0 && this.timer.context != null && result.groupId == this.rewardTime) {
            // The award string is formatted with content first and scoreAmount second.
            String toastString = String.format(this.timer.context.getString(com.bytedance.polaris.R.string.polaris_award_toast_string), new Object[]{result.content, result.scoreAmount});
            Context context = this.timer.context;
            // Inflated with a null parent because the view is handed to the Toast rather than
            // attached to a layout.
            View customView = LayoutInflater.from(context).inflate(R.layout.layout_toast_amount, (ViewGroup) null);
            TextView textView = customView.findViewById(R.id.toast_text);
            textView.setText(toastString);
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(customView);
            // Started right after show(), using the same toast it was built with.
            CountDownTimer timer = new ToastCountDownTimer(toast);
            toast.show();
            timer.start();

            Bundle bundle = new Bundle();
            bundle.putString("page_type", this.timer.pageType);
            bundle.putString("reward_from", this.fromPush ? "push" : "detail");
            android.arch.lifecycle.b.a("read_reward_toast", bundle);
        }
    }
}
