package com.ss.android.common.app.permission;

/**
 * The app's PermissionsManager under the name its callers use; getInstance() gives the shared one.
 */
public final class PermissionRequester extends PermissionsManager {
    private PermissionRequester() {
    }
}
