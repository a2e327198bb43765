/*
 * Click listener that hands every click to AccountLoginActivity.handleCloseClick with the activity
 * it was built with; the clicked view is ignored.
 */
package com.ss.android.account.v2.view;

import android.view.View;

final class CloseActivityClickListener implements View.OnClickListener {

    private AccountLoginActivity activity;

    CloseActivityClickListener(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AccountLoginActivity.handleCloseClick(activity);
    }
}
