package com.ss.android.download.api.config;

import android.content.Context;

/**
 * How the host checks and asks for runtime permissions for the download SDK.
 */
public interface DownloadPermissionChecker {

    void requestPermissions(Context context, String[] permissions, PermissionResultListener listener);

    boolean hasPermission(Context context, String permission);
}
