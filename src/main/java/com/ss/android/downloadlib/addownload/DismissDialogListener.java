/*
 * Handles the close button of the network warning dialog: it reports a close event and dismisses
 * the dialog, without running the download callback.
 */
package com.ss.android.downloadlib.addownload;

import android.app.Dialog;
import android.view.View;

final class DismissDialogListener implements View.OnClickListener {

    private DownloadHelper owner;
    private Dialog dialog;

    DismissDialogListener(DownloadHelper controller, Dialog dialog){
        this.owner = controller;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.reportEvent("download_network_warn_dialog", "close");
        if(dialog!=null){
            dialog.dismiss();
        }
    }
}
