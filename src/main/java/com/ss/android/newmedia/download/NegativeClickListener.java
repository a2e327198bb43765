/*
 * Forwards a click on the dialog's negative button to the status listener in the dialog info, and
 * ignores the click when that listener is null; the which argument is unused.
 */
package com.ss.android.newmedia.download;

import android.content.DialogInterface;

import com.ss.android.download.api.model.DownloadAlertDialogInfo;

final class NegativeClickListener implements DialogInterface.OnClickListener {

    private DownloadAlertDialogInfo info;

    NegativeClickListener(DownloadAlertDialogInfo info) {
        this.info = info;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (info.dialogStatusListener != null) {
            info.dialogStatusListener.onNegativeBtnClick(dialog);
        }
    }

}
