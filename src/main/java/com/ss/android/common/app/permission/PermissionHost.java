package com.ss.android.common.app.permission;

/**
 * A page whose permission results PermissionsResultDispatcher hands to PermissionsManager.
 */
public interface PermissionHost {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
