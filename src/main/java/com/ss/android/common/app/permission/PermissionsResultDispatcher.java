/*
 * Holds one shared dispatcher that forwards the permission answers a page receives to the shared
 * PermissionsManager, which then runs the actions waiting on them.
 */
package com.ss.android.common.app.permission;

import android.app.Activity;

/**
 * Passes the permission answers an activity or fragment receives to PermissionsManager.
 */
public final class PermissionsResultDispatcher {
    private static final PermissionsResultDispatcher sInstance = new PermissionsResultDispatcher();

    private PermissionsResultDispatcher() {
    }

    public static PermissionsResultDispatcher getInstance() {
        return sInstance;
    }

    public void dispatchResult(Activity activity, String[] permissions, int[] grantResults, boolean fromActivity) {
        PermissionsManager.getInstance().notifyPermissionsChange(activity, permissions, grantResults, fromActivity);
    }
}
