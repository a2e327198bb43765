package com.bytedance.polaris.depend;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

/**
 * Business services the app gives the rewards SDK: account state, login, feedback, settings and
 * red packet pages.
 */
public interface PolarisBusinessDepend {
    String getFeedbackAppKey();

    void login(Activity activity, String platform, JSONObject extra);

    void openRedPacketSettings(Context context);

    void openFeedback(Context context, int questionId);

    boolean isPlatformLoggedIn(String platform);

    void openSettings(Activity activity);

    void openRedPacketPage(String from);

    boolean isRedPacketAwardEnabled();

    int getLastFeedbackQuestionId();

    long getUserId();

    boolean isLogin();

    boolean isRedPacketFeatureEnabled();

    boolean isTaskTabSelected();

    boolean isFeedHost();
}
