/*
 * Confirm callback for a dialog helper that finishes the given activity when the user confirms; a
 * null activity makes the confirm a no-op.
 */
package com.ss.android.account.v2.view;

import android.app.Activity;

import com.ss.android.account.customview.dialog.DialogHelper;

final class ActivityFinishListener implements DialogHelper.ConfirmCallback {

    private Activity activity;

    ActivityFinishListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        if (activity != null) {
            activity.finish();
        }
    }
}
