/*
 * Handles the continue button of the network warning dialog: it runs the pending callback, reports
 * a continue_download event and then dismisses the dialog.
 */
package com.ss.android.downloadlib.addownload;

import android.app.Dialog;
import android.view.View;

import com.ss.android.downloadlib.config.SimpleCallback;

final class ContinueDownloadListener implements View.OnClickListener {

    private DownloadHelper owner;
    private SimpleCallback callback;
    private Dialog dialog;

    ContinueDownloadListener(DownloadHelper owner, SimpleCallback callback, Dialog dialog){
        this.owner = owner;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        callback.execute();
        owner.reportEvent("download_network_warn_dialog", "continue_download");
        // The dialog is null when showAlertDialog returned none, and then dismissal is skipped.
        if(dialog!=null){
            dialog.dismiss();
        }
    }
}
