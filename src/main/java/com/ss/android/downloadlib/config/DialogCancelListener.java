/*
 * Forwards a dialog cancel, such as a back press or an allowed outside touch, to the listener held
 * in the dialog params.
 */
package com.ss.android.downloadlib.config;

import android.content.DialogInterface;

import com.ss.android.download.api.data.DialogParams;

final class DialogCancelListener implements DialogInterface.OnCancelListener {

    private DialogParams dialogParams;

    DialogCancelListener(DialogParams params) {
        this.dialogParams = params;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // The listener is read when the cancel happens, so a null listener makes the cancel a
        // no-op.
        if (dialogParams.dialogListener != null) {
            dialogParams.dialogListener.onCancel(dialog);
        }
    }
}
