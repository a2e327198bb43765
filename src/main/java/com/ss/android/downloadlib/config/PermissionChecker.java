/*
 * Reports permission state without showing any system prompt. hasPermission treats a permission as
 * held unless the device and the app's target SDK are both at Android M or later and
 * checkSelfPermission returns PERMISSION_DENIED. checkPermission returns that result directly.
 * requestPermissions tests only the first name in the array and answers through the callback with
 * onDenied or onGranted.
 */
package com.ss.android.downloadlib.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ss.android.download.api.config.PermissionCallback;
import com.ss.android.download.api.config.PermissionProvider;
import com.ss.android.downloadlib.utils.ActivityUtils;

public final class PermissionChecker implements PermissionProvider {

    private static boolean hasPermission(@Nullable Context context, @NonNull String permission) {
        boolean hasPermission = true;
        if (context != null) {
            // Below M, or when the target SDK is below M, runtime permissions do not apply, so the
            // default true stands. A null context also yields true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityUtils.getTargetSdkVersion(context) >= Build.VERSION_CODES.M) {
                switch (context.checkSelfPermission(permission)) {
                    case PackageManager.PERMISSION_DENIED:
                        hasPermission = false;
                        break;
                    default:
                        break;
                }
            }
        }
        return hasPermission;
    }

    @Override
    public final void requestPermissions(@Nullable Context context, @NonNull String[] permissions, PermissionCallback permissionCallback) {
        // 只检查第一个权限
        for (int i = 0; i <= 0; i++) {
            // The loop body runs exactly once and reads only permissions[0]. An empty array throws
            // ArrayIndexOutOfBoundsException, and later names are never checked.
            if (!hasPermission(context, permissions[0])) {
                permissionCallback.onDenied(permissions[0]);
                break;
            }
            // Reached only when the first permission is held, so exactly one callback method runs
            // per call.
            permissionCallback.onGranted();
        }
    }

    @Override
    public final boolean checkPermission(@Nullable Context context, @NonNull String permission) {
        return hasPermission(context, permission);
    }
}
