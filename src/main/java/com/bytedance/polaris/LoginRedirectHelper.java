/*
 * State is shared through the singleton. LoginActivityRecorder stores the starting activity
 * weakly, and the redirect URL and its save time live in "polaris_login_redirect" preferences. A
 * redirect counts as current for REDIRECT_TTL after it was saved. redirect clears the pending
 * flag, the activity and the stored entries before opening the URL.
 */
package com.bytedance.polaris;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.polaris.depend.Polaris;

import java.lang.ref.WeakReference;

/**
 * After a login started from a rewards page, sends the user on to the page's redirect URL from
 * the activity that started the login.
 */
public final class LoginRedirectHelper {
    private static final LoginRedirectHelper sInstance = new LoginRedirectHelper();
    private static final long REDIRECT_TTL = 10 * 60 * 1000L;

    /**
     * Weak, so a closed activity can still be garbage-collected while a redirect waits.
     */
    public WeakReference<Activity> activityRef;
    public LoginRedirectHelper callback;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean pendingRedirect;

    public static LoginRedirectHelper getInstance() {
        return sInstance;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("polaris_login_redirect", Context.MODE_PRIVATE);
    }

    public static String getRedirectUrl(Context context) {
        return context == null ? null : prefs(context).getString("redirect_url", null);
    }

    public static boolean isValidRedirect(String url, Context context) {
        return context != null && !TextUtils.isEmpty(url) && Polaris.isPolarisUrl(url);
    }

    public static boolean isRedirectExpired() {
        Context context = Polaris.getContext();
        if (context == null) {
            // Without a context the redirect counts as expired.
            return true;
        }
        long savedAt = prefs(context).getLong("redirect_time", 0L);
        // REDIRECT_TTL is 600000 ms. If saved at t, a check at t+9 minutes passes and one at t+11
        // minutes is expired; a time that was never saved reads 0 and is always expired.
        return System.currentTimeMillis() - savedAt > REDIRECT_TTL;
    }

    /**
     * Opens the redirect URL from the stored activity and forgets it.
     */
    final void redirect(String url) {
        pendingRedirect = false;
        Activity activity = activityRef != null ? activityRef.get() : null;
        // Cleared before use, so a second call cannot open from the same activity.
        activityRef = null;
        Context context = Polaris.getContext();
        if (context != null) {
            prefs(context).edit().remove("redirect_url").remove("redirect_time").apply();
        }
        // A collected or finishing activity gets no navigation, but the stored state has already
        // been cleared.
        if (activity != null && !activity.isFinishing()) {
            Polaris.openUrl(activity, url);
        }
    }
}
