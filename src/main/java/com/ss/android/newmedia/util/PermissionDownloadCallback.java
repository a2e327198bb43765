/*
 * Holds every argument of a pending AppUtil.downloadUrl call until a permission request finishes.
 * In onGranted the call is made with exactly the values captured at construction. Only onGranted
 * is overridden here, so the download starts from no other callback.
 */
package com.ss.android.newmedia.util;

import android.content.Context;

import com.ss.android.common.app.permission.PermissionsResultAction;
import com.ss.android.socialbase.downloader.model.DownloadHeader;

import org.json.JSONObject;

import java.util.List;

/**
 * Starts the download once the storage permission is granted; a refusal downloads nothing.
 */
final class PermissionDownloadCallback extends PermissionsResultAction {
    private final String url;
    private final String displayName;
    private final Context context;
    private final boolean hasNoCheckExtension;
    private final boolean autoInstall;
    private final boolean visibleInDownloadUI;
    private final boolean needConfirm;
    private final JSONObject jsonObject;
    private final String mimeType;
    private final List<DownloadHeader> headers;

    /**
     * Values are stored as given. The context, the JSON object and the header list are kept as
     * references until the callback fires, so later changes to them show up in the download.
     */
    PermissionDownloadCallback(String url, String displayName, Context context, boolean hasNoCheckExtension,
                               boolean autoInstall, boolean visibleInDownloadUI, boolean needConfirm,
                               JSONObject jsonObject, String mimeType, List<DownloadHeader> headers) {
        this.url = url;
        this.displayName = displayName;
        this.context = context;
        this.hasNoCheckExtension = hasNoCheckExtension;
        this.autoInstall = autoInstall;
        this.visibleInDownloadUI = visibleInDownloadUI;
        this.needConfirm = needConfirm;
        this.jsonObject = jsonObject;
        this.mimeType = mimeType;
        this.headers = headers;
    }

    @Override
    public void onGranted() {
        AppUtil.downloadUrl(url, displayName, context, hasNoCheckExtension, autoInstall, visibleInDownloadUI,
                needConfirm, jsonObject, mimeType, headers);
    }
}
