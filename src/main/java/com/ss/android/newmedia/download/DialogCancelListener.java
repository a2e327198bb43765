/*
 * Forwards a dialog's cancel event to the status listener held in the dialog info, and does
 * nothing when that listener is null.
 */
package com.ss.android.newmedia.download;

import android.content.DialogInterface;

import com.ss.android.download.api.model.DownloadAlertDialogInfo;

final class DialogCancelListener implements DialogInterface.OnCancelListener {

    private DownloadAlertDialogInfo info;

    DialogCancelListener(DownloadAlertDialogInfo info) {
        this.info = info;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // The listener is read when the dialog is cancelled, not when this object is built.
        if (info.dialogStatusListener != null) {
            info.dialogStatusListener.onCancel(dialog);
        }
    }

}
