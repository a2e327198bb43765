/*
 * Handles the negative button of the expired-platform dialog. It stamps the pending platform's
 * dismissal time, which `showExpiredPlatformDialog` checks before prompting again and
 * `saveSession` writes to "expire_platforms", then clears the pending item.
 */
package com.ss.android.account;

import android.content.DialogInterface;

final class PlatformDismissListener implements DialogInterface.OnClickListener {
    private AccountSession session;

    PlatformDismissListener(AccountSession session) {
        this.session = session;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        if (session.pendingExpiredItem != null) {
            session.pendingExpiredItem.mNotTipExpiredTime = System.currentTimeMillis();
        }
        session.pendingExpiredItem = null;
    }
}
