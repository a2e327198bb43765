/*
 * Forwards a negative-button press to the dialog params' listener as onNegativeClick; the button
 * index is not passed on.
 */
package com.ss.android.downloadlib.config;

import android.content.DialogInterface;

import com.ss.android.download.api.data.DialogParams;

final class NegativeClickListener implements DialogInterface.OnClickListener {

    private DialogParams dialogParams;

    NegativeClickListener(DialogParams params) {
        this.dialogParams = params;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The listener is read at click time; a null one makes the press a no-op.
        if (dialogParams.dialogListener != null) {
            dialogParams.dialogListener.onNegativeClick(dialog);
        }
    }
}
