package com.ss.android.account.activity;

import android.content.DialogInterface;

/**
 * Confirms switching the platform account over: logs in with the bind-exist token, unbinding it
 * from the original account.
 */
final class OauthConfirmListener implements DialogInterface.OnClickListener {
    private AuthorizeActivity.OauthSwitchCallback callback;

    OauthConfirmListener(AuthorizeActivity.OauthSwitchCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AuthorizeActivity activity = callback.activity;
        android.arch.a.a.c.a("passport_oauth_switch_click", activity.platformName, "confirm", false, 0);
        activity.accountManager.startPlatformLogin(activity, activity.platformName, null, callback.authToken, true);
    }
}
