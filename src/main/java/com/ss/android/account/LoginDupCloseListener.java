/*
 * Dialog click listener that, on click, only passes its stored activity and two fixed strings to
 * c.c and does nothing else.
 */
package com.ss.android.account;

import android.app.Activity;
import android.arch.util.c;
import android.content.DialogInterface;

final class LoginDupCloseListener implements DialogInterface.OnClickListener {
    private Activity activity;

    LoginDupCloseListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        c.c(this.activity, "xiangping", "login_dup_alert_close");
    }
}
