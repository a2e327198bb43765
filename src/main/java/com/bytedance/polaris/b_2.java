package com.bytedance.polaris;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers the activity a login was started from, for the login redirect.
 */
public final class b_2 {
    private static final b_2 sInstance = new b_2();

    public static b_2 a() {
        return sInstance;
    }

    public final void a(Activity activity) {
        LoginRedirectHelper.getInstance().activityRef = new WeakReference<Activity>(activity);
    }
}
