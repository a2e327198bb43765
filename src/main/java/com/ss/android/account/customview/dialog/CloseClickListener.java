package com.ss.android.account.customview.dialog;

import android.view.View;

/**
 * The close button of an AccountAlertDialog cancels it.
 */
final class CloseClickListener implements View.OnClickListener {
    private final AccountAlertDialog dialog;

    CloseClickListener(AccountAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
    }
}
