package com.bytedance.article.common.c;

import android.content.Context;

import com.bytedance.article.common.pushlog.NightModeColorFilter;

/**
 * Short names of request error and URL checks.
 */
public final class b {
    private static final b sInstance = new b();

    /** The shared instance. */
    public static b a() {
        return sInstance;
    }

    public static int a(Context context, Throwable t) {
        return NightModeColorFilter.getErrorCode(context, t);
    }

    public static boolean a(String url) {
        return NightModeColorFilter.isValidUrl(url);
    }
}
