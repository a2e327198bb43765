/*
 * Behaves like CloseActivityClickListener: each click calls AccountLoginActivity.handleCloseClick
 * for the stored activity, whichever view was clicked.
 */
package com.ss.android.account.v2.view;

import android.view.View;

final class ClosePageClickListener implements View.OnClickListener {

    private AccountLoginActivity activity;

    ClosePageClickListener(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AccountLoginActivity.handleCloseClick(activity);
    }
}
