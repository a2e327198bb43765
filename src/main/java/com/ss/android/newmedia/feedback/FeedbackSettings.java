package com.ss.android.newmedia.feedback;

import android.content.SharedPreferences;

import com.ss.android.LoginSettingsListener;
import com.bytedance.frameworks.base.service.ServiceManager;

import org.json.JSONObject;

/**
 * The server's switch for checking the user's feedback for replies, kept with the app settings.
 */
public final class FeedbackSettings implements LoginSettingsListener {
    private static FeedbackSettings sInstance;
    private boolean mCheckEnabled = true;

    private FeedbackSettings() {
        ServiceManager.registerService(LoginSettingsListener.class, this);
    }

    public static synchronized FeedbackSettings getInstance() {
        if (sInstance == null) {
            sInstance = new FeedbackSettings();
        }
        return sInstance;
    }

    public boolean isCheckEnabled() {
        return mCheckEnabled;
    }

    @Override
    public void loadSettings(SharedPreferences sp) {
        mCheckEnabled = sp.getBoolean("feedback_check_enabled", true);
    }

    @Override
    public void saveSettings(SharedPreferences.Editor editor) {
        editor.putBoolean("feedback_check_enabled", mCheckEnabled);
    }

    @Override
    public boolean updateSettings(JSONObject settings) {
        if (settings == null || !settings.has("feedback_check_enabled")) {
            return false;
        }
        boolean enabled = settings.optInt("feedback_check_enabled", 1) > 0;
        boolean changed = enabled != mCheckEnabled;
        mCheckEnabled = enabled;
        return changed;
    }
}
