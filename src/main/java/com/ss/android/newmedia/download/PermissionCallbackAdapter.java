/*
 * Bridges PermissionsManager results to the download SDK's PermissionResultListener. Granted and
 * denied callbacks are passed through, and they are dropped when no listener was given.
 */
package com.ss.android.newmedia.download;

import com.ss.android.common.app.permission.PermissionsResultAction;
import com.ss.android.download.api.config.PermissionResultListener;

final class PermissionCallbackAdapter extends PermissionsResultAction {

    private PermissionResultListener callback;

    PermissionCallbackAdapter(PermissionResultListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onGranted() {
        if (callback != null) {
            callback.onGranted();
        }
    }

    @Override
    public final void onDenied(String permissionToRationale) {
        // The rationale argument is passed to the SDK listener unchanged.
        if (callback != null) {
            callback.onDenied(permissionToRationale);
        }
    }

}
