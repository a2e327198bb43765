/*
 * Receives the outcome of the splash screen's READ_PHONE_STATE request. Both outcomes record a
 * request_permission event whose grant_phone value comes from checking the permission again, not
 * from which method was called. Both then hand control back to proceedToMain, so the splash
 * continues either way. Only onGranted sets up the device id.
 */
package com.ss.android.newmedia.activity;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;

import com.ss.android.common.app.permission.PermissionResultCallback;
import com.ss.android.common.app.permission.PermissionsManager;
import com.ss.android.newmedia.NewMediaApplication;

import java.util.List;

/**
 * Callback when requesting permission dialog on splash.
 */
final class SplashPermissionCallback extends PermissionResultCallback {
    private AbsSplashActivity splash;
    private Activity activity;
    /**
     * The permissions that were asked for. grant_phone is added only when this includes
     * READ_PHONE_STATE; otherwise the bundle is empty.
     */
    private List permissions;

    /**
     * AbsSplashActivity passes itself as both splash and activity.
     */
    SplashPermissionCallback(AbsSplashActivity splash, Activity activity, List permissions) {
        this.splash = splash;
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public final void onGranted() {
        ((NewMediaApplication) activity.getApplication()).initDeviceId();
        com.bytedance.common.utility.Logger.d("AbsSplashActivity", "onGranted");
        Bundle b = new Bundle();
        if (permissions.contains(Manifest.permission.READ_PHONE_STATE)) {
            b.putInt("grant_phone",
                    PermissionsManager.getInstance().hasPermission(activity,
                            Manifest.permission.READ_PHONE_STATE) ? 1 : 0);
        }
        if (com.bytedance.common.utility.Logger.debug()) {
            com.bytedance.common.utility.Logger.d("AbsSplashActivity", "request_permission, params: " + b);
        }
        android.arch.lifecycle.b.a("request_permission", b);

        splash.proceedToMain();
    }

    @Override
    public final void onDenied(String permission) {
        com.bytedance.common.utility.Logger.d("AbsSplashActivity", "onDenied: " + permission);
        Bundle b = new Bundle();
        // After a denial, the second check gives grant_phone=0 unless the permission is held
        // anyway.
        if (permissions.contains(Manifest.permission.READ_PHONE_STATE)) {
            b.putInt("grant_phone",
                    PermissionsManager.getInstance().hasPermission(activity,
                            Manifest.permission.READ_PHONE_STATE) ? 1 : 0);
        }
        if (com.bytedance.common.utility.Logger.debug()) {
            com.bytedance.common.utility.Logger.d("AbsSplashActivity", "request_permission, params: " + b);
        }
        android.arch.lifecycle.b.a("request_permission", b);

        // Continuing on denial keeps the splash from waiting on a permission it did not get.
        splash.proceedToMain();
    }
}
