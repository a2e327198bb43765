/*
 * Negative button of the switch confirmation dialog; calling cancel routes to the
 * OnCancelListener, which closes the screen.
 */
package com.ss.android.account.activity;

import android.content.DialogInterface;

final class SwitchCancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
