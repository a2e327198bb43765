package com.ss.android.account.qzone;

import android.app.Activity;
import android.widget.Toast;

import com.ss.android.account.R;

/**
 * Ties a WeChat callback screen to the authorization it answers; a failed authorization is
 * reported to the user.
 */
public final class WxAuthBridge {
    public final Activity activity;

    public WxAuthBridge(Activity activity) {
        this.activity = activity;
    }

    public final void onAuthFailed() {
        Toast.makeText(activity.getApplicationContext(), R.string.ss_states_fail_unknown, Toast.LENGTH_SHORT).show();
    }
}
