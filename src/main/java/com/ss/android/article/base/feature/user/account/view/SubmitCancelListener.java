/*
 * Handles the cancel button of the save-profile dialog by passing "cancel" to the presenter's
 * openUrl, reaching the fragment through the click listener.
 */
package com.ss.android.article.base.feature.user.account.view;

import android.content.DialogInterface;

import com.ss.android.article.base.feature.user.account.presenter.AccountEditPresenter;

final class SubmitCancelListener implements DialogInterface.OnClickListener {
    private AccountEditClickListener listener;

    SubmitCancelListener(AccountEditClickListener accountEditClickListener) {
        this.listener = accountEditClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ((AccountEditPresenter) this.listener.fragment.getPresenter()).openUrl("pgc_profile_confirm", "cancel");
    }
}
