package com.bytedance.polaris;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers the activity a login was started from, for the login redirect.
 */
public final class LoginActivityRecorder {
    private static final LoginActivityRecorder sInstance = new LoginActivityRecorder();

    public static LoginActivityRecorder getInstance() {
        return sInstance;
    }

    public final void record(Activity activity) {
        LoginRedirectHelper.getInstance().activityRef = new WeakReference<Activity>(activity);
    }
}
