/*
 * Receives the permission result for a download. On a grant it either runs the callback at once
 * or, on a network that is not Wi-Fi, shows a warning dialog whose buttons are wired to
 * DismissDialogListener, ContinueDownloadListener and OrderWifiListener. Only the continue button
 * runs the callback, through a CallbackAdapter. On a denial it shows a toast and may report a
 * storage-deny event through the DownloadHelper's event config.
 */
package com.ss.android.downloadlib.addownload;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ss.android.download.api.config.PermissionCallback;
import com.ss.android.download.api.model.DownloadAlertDialogInfo;
import com.ss.android.downloadad.api.settings.AdConfig;
import com.ss.android.downloadad.api.settings.AppAdModel;
import com.ss.android.downloadlib.R;
import com.ss.android.downloadlib.addownload.config.CloseClickListener;
import com.ss.android.downloadlib.config.SimpleCallback;
import com.ss.android.downloadlib.utils.ActivityUtils;

final class DownloadPermissionHandler implements PermissionCallback {

    private DownloadHelper controller;
    private Context context;
    /**
     * Package-visible so that CallbackAdapter can reach it; it holds the action that is held back
     * until the user gets past the warning.
     */
    final SimpleCallback callback;

    DownloadPermissionHandler(DownloadHelper controller, Context context, SimpleCallback callback){
        this.controller = controller;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onGranted() {
        // When the warning option is off, the callback runs at once and no dialog is built.
        if(!CloseClickListener.getInstance().option.enabled){
            callback.execute();
            return;
        }
        DownloadHelper controller = this.controller;
        Context context = this.context;
        // Because this handler is wrapped, the continue button runs whatever the callback field
        // holds when it is clicked.
        SimpleCallback callback = new CallbackAdapter(this);
        // Only warn when a network is available but it is not Wi-Fi
        if(!ActivityUtils.isNetworkAvailable(context) || ActivityUtils.isWifiConnected(context)
                || !(controller.adInfo instanceof AppAdModel)
                || !(controller.adConfig instanceof AdConfig)){
            // The type checks also make OrderWifiListener's casts of adInfo and adConfig succeed;
            // without these model types the download simply proceeds.
            callback.execute();
            return;
        }
        View dialogContent = LayoutInflater.from(context).inflate(R.layout.download_network_warn_dialog,  null);
        TextView close = dialogContent.findViewById(R.id.btn_close_network_warn_dialog);
        TextView download = dialogContent.findViewById(R.id.btn_continue_download);
        TextView order = dialogContent.findViewById(R.id.btn_order_wifi_download);
        Dialog dialog = android.arch.a.a.c.r().showAlertDialog(
                new DownloadAlertDialogInfo.Builder(context).build());
        // Listeners are attached even when dialog is null; each listener null-checks the dialog
        // before dismissing it.
        close.setOnClickListener(new DismissDialogListener(controller, dialog));
        download.setOnClickListener(new ContinueDownloadListener(controller, callback, dialog));
        order.setOnClickListener(new OrderWifiListener(controller, dialog));
        // The content is set and the show event reported only when a dialog was returned.
        if(dialog!=null){
            dialog.setContentView(dialogContent);
            controller.reportEvent("download_network_warn_dialog", "show");
        }

    }

    @Override
    public void onDenied(String s) {
        String tag = null;
        android.arch.a.a.c.r().showToastWithDuration(context,
                context.getResources().getString(R.string.ad_download_permission_denied),
                null, android.arch.a.a.c.x());
        DownloadHelper controller = this.controller;
        // The event is reported only when an event config exists and enables storage-deny events.
        if(controller.eventConfig != null && controller.eventConfig.isStorageDenyEventEnabled()){
            String label = controller.eventConfig.getStorageDenyLabel();
            // Since tag stays null, the event tag always comes from getEventTag(), and the label
            // falls back to storage_deny when the configured one is empty.
            controller.reportEvent(TextUtils.isEmpty(tag) ? controller.eventConfig.getEventTag() : tag,
                    TextUtils.isEmpty(label) ? "storage_deny" : label);
        }
    }


}
