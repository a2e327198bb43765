/*
 * Handles the cancel button of a dialog on the login activity: it calls c.a with
 * auth_mobile_again_pop_click and button_name "cancel", dismisses the dialog, then closes the
 * activity's drawer.
 */
package com.ss.android.account.v2.view;

import android.content.DialogInterface;

import org.json.JSONException;
import org.json.JSONObject;

final class CancelDialogClickListener implements DialogInterface.OnClickListener {

    private AccountLoginActivity activity;

    CancelDialogClickListener(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        JSONObject extra = new JSONObject();
        try {
            extra.putOpt("button_name", "cancel");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        android.arch.a.a.c.a("auth_mobile_again_pop_click", activity.source, extra);
        dialog.dismiss();
        // inputFocused is cleared before drawer.close(), so the flag is already false when the
        // drawer starts closing.
        activity.inputFocused = false;
        activity.drawer.close();
    }
}
