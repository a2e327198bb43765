package com.ss.android.download.api.config;

/**
 * The download SDK's side of a permission request.
 */
public interface PermissionCallback extends PermissionResultListener {
}
