/*
 * Dialog click listener that asks AccountProviderHolder for a login intent for its activity, with
 * the help flag set, and starts it. The c.c call follows only when an intent comes back, so a null
 * intent skips both steps.
 */
package com.ss.android.account;

import android.app.Activity;
import android.arch.util.c;
import android.content.DialogInterface;
import android.content.Intent;

final class LoginDupHelpListener implements DialogInterface.OnClickListener {
    private Activity activity;
    private boolean showHelp;

    LoginDupHelpListener(Activity activity) {
        this.activity = activity;
        this.showHelp = true;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = AccountProviderHolder.getInstance().buildLoginIntent(this.activity, this.showHelp);
        if (intent != null) {
            this.activity.startActivity(intent);
            c.c(this.activity, "xiangping", "login_dup_alert_help");
        }
    }
}
