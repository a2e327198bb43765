/*
 * Negative-button listener that cancels the dialog, which triggers its cancel listener.
 */
package com.ss.android.account.customview.dialog;

import android.content.DialogInterface;

final class DialogCancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
