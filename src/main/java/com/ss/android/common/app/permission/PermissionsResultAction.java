package com.ss.android.common.app.permission;

/**
 * What to do once the user answered a permission request: onGranted when every permission asked
 * was granted, onDenied with the first one refused.
 */
public abstract class PermissionsResultAction {
    public void onGranted() {
        onPermissionGranted();
    }

    public void onDenied(String permission) {
        onPermissionDenied(permission);
    }

    public void onPermissionGranted() {
    }

    public void onPermissionDenied(String permission) {
    }
}
