package com.ss.android.polaris.adapter;

import android.content.SharedPreferences;

import com.bytedance.polaris.depend.Polaris;
import com.ss.android.LoginSettingsListener;
import com.ss.android.article.base.app.setting.RedPacketSettings;

import org.json.JSONObject;

final class PolarisLifecycleCallback implements LoginSettingsListener {

    @Override
    public final void onLogin() {

    }

    @Override
    public final void onLogout() {

    }

    /**
     * Settings reach Polaris only while the red packet feature is on. The method returns false
     * either way.
     */
    @Override
    public final boolean onGetAppData(JSONObject data) {
        if (RedPacketSettings.getInstance().isRedPacketFeatureEnabled()) {
            Polaris.updateSettings(data);
        }
        return false;
    }

    @Override
    public final void onSettingsChanged(boolean success) {
    }

    @Override
    public final void loadSettings(SharedPreferences sp) {
    }

    @Override
    public final void saveSettings(SharedPreferences.Editor editor) {
    }

    /**
     * Polaris.onAccountRefresh() runs on every account refresh while the feature is on.
     * Polaris.onAccountChanged() below does not depend on that switch.
     */
    @Override
    public final void onAccountRefresh() {
        if (RedPacketSettings.getInstance().isRedPacketFeatureEnabled()) {
            Polaris.onAccountRefresh();
        }

        // The first call only marks the initial refresh; later ones are forwarded to Polaris.
        if (!PolarisInitializer.initialized) {
            PolarisInitializer.initialized = true;
        } else {
            Polaris.onAccountChanged();
        }
    }
}
