package com.ss.android.downloadlib.addownload.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.download.api.model.DownloadAlertDialogInfo;
import com.ss.android.downloadlib.addownload.model.AdInfoModel;
import com.ss.android.socialbase.appdownloader.AppDownloadUtils;

import org.json.JSONObject;

/**
 * The install-or-leave dialog's buttons: install opens the installer, the other leaves.
 */
public final class InstallBackDialogListener implements DownloadAlertDialogInfo.DialogStatusListener {

    private final AdInstallBackDialogManager manager;
    private final AdInfoModel adInfo;
    private final JSONObject extraJson;
    private final Context context;
    private final AdInstallBackDialogManager.ExitListener exitListener;

    public InstallBackDialogListener(AdInstallBackDialogManager manager, AdInfoModel adInfo, JSONObject extraJson,
                                     Context context, AdInstallBackDialogManager.ExitListener exitListener) {
        this.manager = manager;
        this.adInfo = adInfo;
        this.extraJson = extraJson;
        this.context = context;
        this.exitListener = exitListener;
    }

    @Override
    public final void onPositiveBtnClick(DialogInterface dialog) {
        sendEvent("click_install");
        AppDownloadUtils.installApk(context, adInfo.filePath);
        dialog.dismiss();
    }

    @Override
    public final void onNegativeBtnClick(DialogInterface dialog) {
        sendEvent("click_exit");
        dialog.dismiss();
        exitListener.onExit();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        sendEvent("cancel");
    }

    private void sendEvent(String label) {
        JSONObject extra = new JSONObject();
        try {
            if (extraJson != null) {
                extra = new JSONObject(extraJson.toString());
            }
            extra.put("log_extra", adInfo.logExtra);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdEventLogger.logEventWithObject(context, "exit_warn", label, adInfo.adId, adInfo.extValue, extra, 1);
    }
}
