/*
 * Handles the positive button of the expired-platform dialog: it opens `AuthorizeActivity` for the
 * pending platform's name and then clears the pending item.
 */
package com.ss.android.account;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.ss.android.account.activity.AuthorizeActivity;

final class PlatformRebindListener implements DialogInterface.OnClickListener {
    private AccountSession session;
    private Context context;

    PlatformRebindListener(AccountSession session, Context context) {
        this.session = session;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();

        AccountSession data = session;
        if (data.pendingExpiredItem != null) {
            // The intent is built with the application context but started with the context the
            // dialog was created with; with no pending item the dialog is only dismissed.
            Intent intent = new Intent(data.appContext, AuthorizeActivity.class);
            intent.putExtra("platform", data.pendingExpiredItem.mName);
            context.startActivity(intent);
        }
        session.pendingExpiredItem = null;
    }
}
