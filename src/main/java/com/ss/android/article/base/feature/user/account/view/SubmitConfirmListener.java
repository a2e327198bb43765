/*
 * Handles the confirm button of the save-profile dialog: it submits the pending user info and then
 * passes "confirm" to openUrl, reaching the fragment through AccountEditClickListener.
 */
package com.ss.android.article.base.feature.user.account.view;

import android.content.DialogInterface;

import com.ss.android.article.base.feature.user.account.presenter.AccountEditPresenter;

final class SubmitConfirmListener implements DialogInterface.OnClickListener {
    private AccountEditClickListener listener;

    SubmitConfirmListener(AccountEditClickListener accountEditClickListener) {
        this.listener = accountEditClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ((AccountEditPresenter) this.listener.fragment.getPresenter()).submitUserInfo();
        ((AccountEditPresenter) this.listener.fragment.getPresenter()).openUrl("pgc_profile_confirm", "confirm");
    }
}
