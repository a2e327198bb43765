package com.ss.android.newmedia.redbadge;

import android.content.Context;

/**
 * Whether the launcher icon shows an unread badge, and its arguments, as the server set them.
 */
public final class RedBadgeManager {
    private static RedBadgeManager sInstance;
    public final Context context;
    public int desktopRedBadgeShow;
    public String desktopRedBadgeArgs = "";

    private RedBadgeManager(Context context) {
        this.context = context;
    }

    public static synchronized RedBadgeManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new RedBadgeManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return sInstance;
    }
}
