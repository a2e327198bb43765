/*
 * Dialog listener that reacts only to cancel, forwarding it to the helper's onChangeCanceled, like
 * the negative button in LocationChangeDialogListener. Show and dismiss events do nothing.
 */
package com.ss.android.article.base.app;

import android.content.DialogInterface;

import com.ss.android.common.location.UserLocationHelper;
import com.ss.android.newmedia.app.DialogListener;

final class LocationDialogCancelListener implements DialogListener {
    private UserLocationHelper dismissCallback;

    LocationDialogCancelListener(UserLocationHelper callback) {
        this.dismissCallback = callback;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        //do nothing
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        //do nothing
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        dismissCallback.onChangeCanceled();
    }
}
