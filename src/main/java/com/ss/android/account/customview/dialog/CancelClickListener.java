/*
 * Button listener that cancels the dialog, so the dialog's cancel listener, if one is set, runs.
 */
package com.ss.android.account.customview.dialog;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
