/*
 * Handles a click in a confirmation dialog: the dialog is dismissed first, then the CacheHelper's
 * performAction runs.
 */
package com.ss.android.article.base.feature.minemenu;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
    private CacheHelper action;

    ConfirmClickListener(CacheHelper action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        action.performAction();
    }
}
