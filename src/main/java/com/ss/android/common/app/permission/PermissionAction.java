package com.ss.android.common.app.permission;

/**
 * A permission request result action, under the name its callers use.
 */
public abstract class PermissionAction extends PermissionsResultAction {
}
