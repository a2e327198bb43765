/*
 * Negative button of the bind-exist dialog; cancel, unlike dismiss, fires the dialog's
 * OnCancelListener.
 */
package com.ss.android.account.activity;

import android.content.DialogInterface;

final class BindCancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
