/*
 * Positive button of the first bind-exist dialog: it dismisses that dialog, which does not fire
 * its cancel listener, then opens the second confirmation dialog with the stored tips and the same
 * OauthSwitchCallback.
 */
package com.ss.android.account.activity;

import android.app.Activity;
import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
    private AuthorizeActivity.OauthSwitchCallback callback;
    private Activity activity;
    private String confirmTips;

    ConfirmClickListener(Activity activity, String confirmTips, AuthorizeActivity.OauthSwitchCallback callback) {
        this.activity = activity;
        this.confirmTips = confirmTips;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AuthorizeActivity.showSwitchConfirmDialog(this.activity, this.confirmTips, this.callback);
    }
}
