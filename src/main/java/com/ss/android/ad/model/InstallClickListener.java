/*
 * Handles the download button of the app dialog shown by AdActionModel.showDownloadDialog. It
 * builds an event JSON with label "embeded_ad" and an ext_json holding the download URL and ad id.
 * It then calls AdManager.sendAdEvent either directly or, from Android M on, after
 * InstallPermissionCallback learns that write access to external storage was granted.
 */
package com.ss.android.ad.model;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import com.ss.android.ad.AdManager;
import com.ss.android.common.app.permission.PermissionHelper;

import org.json.JSONException;
import org.json.JSONObject;

final class InstallClickListener implements DialogInterface.OnClickListener {
    final AdActionModel adModel;
    final Context context;

    InstallClickListener(AdActionModel adActionModel, Context context) {
        this.adModel = adActionModel;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        JSONObject eventJson = new JSONObject();
        JSONObject extJson = new JSONObject();
        try {
            extJson.put("url", this.adModel.downloadUrl);
            extJson.put("ad_id", this.adModel.adId);
            eventJson.put("label", "embeded_ad");
            eventJson.put("ext_json", extJson);
        } catch (JSONException ignored) {
        }
        // Below Android M no runtime permission is requested, so the call happens at once. On M or
        // later with a non-Activity context, neither branch runs and nothing is sent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            AdManager.getInstance().sendAdEvent(this.adModel.downloadUrl, this.adModel.appName, this.context, true, true, true, false, eventJson);
        } else if (this.context instanceof Activity) {
            PermissionHelper.getInstance().requestPermissions((Activity) this.context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new InstallPermissionCallback(this, eventJson));
        }
        if (this.adModel.adId > 0) {
            android.arch.a.a.c.a(this.context, "notify", "tips_alert_install", this.adModel.adId, 0L);
        }
    }
}
