/*
 * Dismiss listener for a dialog shown by MobileRegistFragment; on dismiss it reads the fragment's
 * presenter into a local and takes no other action.
 */
package com.ss.android.account.v2.view;

import android.content.DialogInterface;

import com.ss.android.account.mvp.BasePresenter;

final class DialogDismissListener implements DialogInterface.OnDismissListener {

    private MobileRegistFragment host;

    DialogDismissListener(MobileRegistFragment host) {
        this.host = host;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        BasePresenter presenter = host.presenter;
    }
}
