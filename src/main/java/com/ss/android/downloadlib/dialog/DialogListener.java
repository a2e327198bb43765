/*
 * Forwards the download API's positive, negative and cancel dialog events to the DialogInterface
 * listeners stored in a DialogCallbacks object, doing nothing for any listener that is null.
 */
package com.ss.android.downloadlib.dialog;

import android.content.DialogInterface;

import com.ss.android.download.api.model.AlertDialogInfo;

final class DialogListener implements AlertDialogInfo.OnDialogListener {
    private DialogCallbacks listeners;

    DialogListener(DialogCallbacks callbacks) {
        listeners = callbacks;
    }

    @Override
    public final void onPositiveClick(DialogInterface dialogInterface) {
        if (listeners.positiveListener != null) {
            // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE, so one shared
            // OnClickListener can still tell the buttons apart.
            listeners.positiveListener.onClick(dialogInterface, -1);
        }
    }

    @Override
    public final void onNegativeClick(DialogInterface dialogInterface) {
        if (listeners.negativeListener != null) {
            listeners.negativeListener.onClick(dialogInterface, -2);
        }
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (listeners.cancelListener != null) {
            listeners.cancelListener.onCancel(dialogInterface);
        }
    }
}
