package com.ss.android.common.app.permission;

/**
 * A page that can ask the user for permissions.
 */
public interface PermissionRequestHost {
    void requestPermissions(String[] permissions, int requestCode);
}
