/*
 * Settings listener registered by AuthTokenManager.init. Server-sent app settings passed to it can
 * change the token SDK flags at runtime, and an account refresh makes it ask the SDK to refresh;
 * its login, logout and preference hooks do nothing.
 */
package com.ss.android.account.authtoken;

import android.content.SharedPreferences;

import com.ss.android.LoginSettingsListener;
import com.ss.android.account.token.TokenManager;

import org.json.JSONObject;

final class AuthTokenSettingsListener implements LoginSettingsListener {
    @Override
    public final void onLogin() {
    }

    @Override
    public final void onLogout() {
    }

    @Override
    public final void loadSettings(SharedPreferences preferences) {
    }

    @Override
    public final boolean onGetAppData(JSONObject settingsJson) {
        if (settingsJson != null) {
            // Only the nested tt_auth_token_sdk_settings object is read; if the payload or that
            // object is missing, the flags stay as they are.
            settingsJson = settingsJson.optJSONObject("tt_auth_token_sdk_settings");
            if (settingsJson != null) {
                // A missing key counts as true, so a nested object with neither key switches both
                // flags back on.
                AuthTokenManager.authTokenEnabled = settingsJson.optBoolean("is_auth_token_enable", true);
                AuthTokenManager.logoutOnSessionExpired = settingsJson.optBoolean("is_logout_when_session_expired", true);
                // Polling follows the new enabled flag right away, just as it does in init.
                TokenManager.setPolling(AuthTokenManager.authTokenEnabled);
            }
        }
        // Returns false whether or not the settings were applied.
        return false;
    }

    @Override
    public final void onAccountRefresh() {
        TokenManager.refresh();
    }

    @Override
    public final void saveSettings(SharedPreferences.Editor editor) {
    }

    @Override
    public final void onSettingsChanged(boolean changed) {
    }
}
