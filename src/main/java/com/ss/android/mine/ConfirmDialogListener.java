/*
 * Dialog button handler that calls activity.logout() for any button index it receives, without
 * touching the dialog.
 */
package com.ss.android.mine;

import android.content.DialogInterface;

final class ConfirmDialogListener implements DialogInterface.OnClickListener {

    private BaseSettingActivity activity;

    ConfirmDialogListener(BaseSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.logout();
    }
}
