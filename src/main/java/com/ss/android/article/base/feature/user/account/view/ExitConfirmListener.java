/*
 * Handles the confirm button of the exit confirmation: it submits the pending user info, then
 * passes "confirm" to openUrl.
 */
package com.ss.android.article.base.feature.user.account.view;

import android.content.DialogInterface;

import com.ss.android.article.base.feature.user.account.presenter.AccountEditPresenter;

final class ExitConfirmListener implements DialogInterface.OnClickListener {
    private AccountEditFragment fragment;

    ExitConfirmListener(AccountEditFragment accountEditFragment) {
        this.fragment = accountEditFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ((AccountEditPresenter) this.fragment.getPresenter()).submitUserInfo();
        ((AccountEditPresenter) this.fragment.getPresenter()).openUrl("pgc_profile_confirm", "confirm");
    }
}
