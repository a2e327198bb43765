/*
 * Serves the download SDK's permission checks and requests through the app's PermissionsManager,
 * and wraps the SDK result listener in a PermissionCallbackAdapter.
 */
package com.ss.android.newmedia.download;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ss.android.common.app.permission.PermissionsManager;
import com.ss.android.download.api.config.DownloadPermissionChecker;
import com.ss.android.download.api.config.PermissionResultListener;

final class DownloadPermissionHandler implements DownloadPermissionChecker {
    /**
     * 权限请求入口，仅在上下文为 Activity 时发起请求
     *
     * @param context     调用方上下文
     * @param permissions 权限列表
     * @param listener    权限结果回调
     */
    @Override
    public final void requestPermissions(@Nullable Context context,
                        @NonNull String[] permissions, PermissionResultListener listener) {
        // A non-Activity or null context turns the request into a no-op: the listener is never
        // called, so the caller gets neither a granted nor a denied result.
        if (context instanceof Activity) {
            PermissionsManager.getInstance().requestPermissions(
                    (Activity) context, permissions,
                    new PermissionCallbackAdapter(listener));
        }
    }

    /**
     * 权限检测入口
     *
     * @param context    调用方上下文
     * @param permission 权限项
     * @return true 表示权限检测成功， false 表示权限检测失败
     */
    @Override
    public final boolean hasPermission(@Nullable Context context, @NonNull String permission) {
        // The context is passed on as given, even when it is null.
        return PermissionsManager.getInstance().hasPermission(context, permission);
    }
}
