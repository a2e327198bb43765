/*
 * Continue counterpart of CancelDialogClickListener: it passes the same event name to c.a with
 * button_name "continue", then only dismisses the dialog, leaving inputFocused and the drawer
 * untouched.
 */
package com.ss.android.account.v2.view;

import android.content.DialogInterface;

import org.json.JSONException;
import org.json.JSONObject;

final class ContinueDialogClickListener implements DialogInterface.OnClickListener {

    private AccountLoginActivity activity;

    ContinueDialogClickListener(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        JSONObject extra = new JSONObject();
        try {
            extra.putOpt("button_name", "continue");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        android.arch.a.a.c.a("auth_mobile_again_pop_click", activity.source, extra);
        dialog.dismiss();
    }
}
