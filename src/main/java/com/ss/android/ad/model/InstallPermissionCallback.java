/*
 * Completes InstallClickListener's download step once the storage permission is granted, repeating
 * its AdManager.sendAdEvent call with the listener's model, its context and the prepared event
 * JSON. A denial does nothing, so that call is skipped.
 */
package com.ss.android.ad.model;

import com.ss.android.ad.AdManager;
import com.ss.android.common.app.permission.PermissionCallback;

import org.json.JSONObject;

final class InstallPermissionCallback extends PermissionCallback {
    private InstallClickListener installListener;
    private JSONObject extraJson;

    InstallPermissionCallback(InstallClickListener listener, JSONObject json) {
        this.installListener = listener;
        this.extraJson = json;
    }

    @Override
    public final void onGranted() {
        AdManager.getInstance().sendAdEvent(this.installListener.adModel.downloadUrl, this.installListener.adModel.appName, this.installListener.context, true, true, true, false, this.extraJson);
    }

    @Override
    public final void onDenied(String permission) {
    }
}
