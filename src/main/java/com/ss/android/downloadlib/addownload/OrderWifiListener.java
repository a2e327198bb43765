/*
 * Handles the order-on-Wi-Fi button of the network warning dialog. It notifies the ad model,
 * reports an order_wifi event, records the task in DelayOperationManager's waiting-for-Wi-Fi map
 * and writes the whole map as JSON into shared preferences, then dismisses the dialog.
 */
package com.ss.android.downloadlib.addownload;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ss.android.downloadad.api.settings.AdConfig;
import com.ss.android.downloadad.api.settings.AppAdModel;

import java.util.Map;

import org.json.JSONObject;

final class OrderWifiListener implements View.OnClickListener {

    private DownloadHelper owner;
    private Dialog dialog;

    OrderWifiListener(DownloadHelper owner, Dialog dialog){
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.adInfo.onOrderWifiDownload();
        owner.reportEvent("download_network_warn_dialog", "order_wifi");
        DelayOperationManager manager = DelayOperationManager.getInstance();
        // These casts rely on DownloadPermissionHandler checking the types before it shows the
        // dialog.
        AppAdModel adModel = (AppAdModel) owner.adInfo;
        AdConfig adConfig = (AdConfig) owner.adConfig;
        if(adModel != null && adModel.orderWifiEnabled && adConfig != null){
            if(!TextUtils.isEmpty(adModel.taskKey)){
                // The task is marked as waiting and not started; the map holds one entry per key,
                // so a repeat click replaces the earlier task.
                adModel.waitingWifi = true;
                adModel.downloadStarted = false;
                manager.waitingWifiTasks.put(adModel.taskKey, new DelayOperationManager.WaitingTask(adModel, adConfig));
            } else {
                // With an empty key nothing is queued; only that key is removed.
                manager.waitingWifiTasks.remove(adModel.taskKey);
            }
            // Persist the list of downloads waiting for Wi-Fi
            Map<String, DelayOperationManager.WaitingTask> tasks = manager.waitingWifiTasks;
            JSONObject json = new JSONObject();
            try {
                // An exception from toJson or put ends the loop, and the entries written so far
                // are still saved.
                for (Map.Entry<String, DelayOperationManager.WaitingTask> entry : tasks.entrySet()) {
                    if (entry != null) {
                        json.put(entry.getKey(), entry.getValue().toJson());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The stored list is replaced by the whole map each time, and apply writes it
            // asynchronously.
            android.arch.util.c.x.getSharedPreferences("sp_delay_operation_info", Context.MODE_PRIVATE).edit()
                    .putString("key_waiting_wifi_download_list", json.toString()).apply();
        }
        if(dialog!=null){
            dialog.dismiss();
        }
    }
}
