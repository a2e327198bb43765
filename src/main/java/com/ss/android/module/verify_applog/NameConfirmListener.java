/*
 * Confirm button handler that runs confirmName(false), the manual path that also toasts and
 * switches the name row to read-only text.
 */
package com.ss.android.module.verify_applog;

import android.view.View;

final class NameConfirmListener implements View.OnClickListener {

    private AppLogVerifyDialog dialog;

    NameConfirmListener(AppLogVerifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.confirmName(false);
    }
}
