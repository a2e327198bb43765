/*
 * Holds two process-wide flags for the auth token SDK and wires the SDK up. init configures
 * TokenManager with a heartbeat of 600000 ms (ten minutes), stores both flags, and turns polling
 * on or off to match the enabled flag. It also registers a settings listener, which can later
 * overwrite both flags from server settings. refreshToken reads only the logout flag, and for a
 * logged-in session it asks TokenManager to log out, with AuthTokenCallback clearing the session
 * afterwards.
 */
package com.ss.android.account.authtoken;

import com.bytedance.frameworks.base.service.ServiceRegistry;
import com.ss.android.LoginSettingsListener;
import com.ss.android.account.AccountSession;
import com.ss.android.account.token.TokenConfig;
import com.ss.android.account.token.TokenManager;
import com.ss.android.account.token.TokenSwitch;
import com.ss.android.common.app.AbsApplication;

public final class AuthTokenManager {
    /**
     * Both flags start true and keep that value until init or a settings update replaces them.
     */
    static boolean authTokenEnabled = true;
    static boolean logoutOnSessionExpired = true;
    private static LoginSettingsListener settingsListener = new AuthTokenSettingsListener();

    // Logs the current user out through the token SDK when the session has expired.
    public static void refreshToken(String reason) {
        if (logoutOnSessionExpired) {
            // Any exception from the session lookup or the logout call is swallowed, so callers
            // never see a failure.
            try {
                // When no one is logged in there is nothing to log out, so the SDK is not called.
                if (!AccountSession.getInstance().isLogin) {
                    return;
                }
                TokenManager.logout(reason, new AuthTokenCallback());
                return;
            } catch (Exception ignored) {
            }
        }
    }

    public static void init(boolean authTokenEnabled, boolean logoutWhenSessionExpired) {
        TokenConfig tokenConfig = new TokenConfig();
        tokenConfig.beatIntervalMs = 600000L;
        tokenConfig.switchState = new TokenSwitch();
        TokenManager.init(AbsApplication.getAppContext(), tokenConfig);
        AuthTokenManager.authTokenEnabled = authTokenEnabled;
        AuthTokenManager.logoutOnSessionExpired = logoutWhenSessionExpired;
        TokenManager.setPolling(authTokenEnabled);
        ServiceRegistry.registerService(LoginSettingsListener.class, settingsListener);
    }
}
