/*
 * Clear button handler: passes the dialog's context to the static AppLogVerifier.clearData, then
 * returns the name row to edit mode without clearing the static userName.
 */
package com.ss.android.module.verify_applog;

import android.view.View;

final class ClearClickListener implements View.OnClickListener {

    private AppLogVerifyDialog dialog;

    ClearClickListener(AppLogVerifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppLogVerifier.getInstance();
        AppLogVerifier.clearData(dialog.context);
        dialog.resetName();
    }
}
