/*
 * Host permission hooks: check one permission, or request several and answer through the callback.
 */
package com.ss.android.download.api.config;

import android.content.Context;

public interface PermissionProvider {

    void requestPermissions(Context context, String[] permissions, PermissionCallback callback);

    boolean checkPermission(Context context, String permission);
}
