/*
 * Only holds OnDialogListener; the private constructor means no instance is ever made.
 */
package com.ss.android.download.api.model;

import android.content.DialogInterface;

public final class AlertDialogInfo {

    private AlertDialogInfo() {
    }

    /**
     * One callback for each of the dialog's three events, each given the dialog.
     */
    public interface OnDialogListener {
        void onPositiveClick(DialogInterface dialog);

        void onNegativeClick(DialogInterface dialog);

        void onCancel(DialogInterface dialog);
    }
}
