/*
 * Cancel listener shared by both bind-exist dialogs; it forwards to OauthSwitchCallback.onCancel,
 * which closes AuthorizeActivity, and with a null callback it does nothing.
 */
package com.ss.android.account.activity;

import android.content.DialogInterface;

final class OauthCancelListener implements DialogInterface.OnCancelListener {
    private AuthorizeActivity.OauthSwitchCallback callback;

    OauthCancelListener(AuthorizeActivity.OauthSwitchCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (this.callback != null) {
            this.callback.onCancel();
        }
    }
}
