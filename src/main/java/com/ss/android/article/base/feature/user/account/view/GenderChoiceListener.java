/*
 * Stores the gender picked in the single-choice dialog on the presenter as "1" for item 0, "2" for
 * item 1 and "" otherwise. It then shows the gender spinner, submits the extra info and closes the
 * dialog.
 */
package com.ss.android.article.base.feature.user.account.view;

import android.content.DialogInterface;
import android.view.View;

import com.ss.android.article.base.feature.user.account.presenter.AccountEditPresenter;

final class GenderChoiceListener implements DialogInterface.OnClickListener {
    private AccountEditFragment fragment;

    GenderChoiceListener(AccountEditFragment accountEditFragment) {
        this.fragment = accountEditFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ((AccountEditPresenter) this.fragment.getPresenter()).gender = which == 0 ? "1" : which == 1 ? "2" : "";
        this.fragment.genderProgress.setVisibility(View.VISIBLE);
        ((AccountEditPresenter) this.fragment.getPresenter()).submitExtraInfo();
        dialogInterface.dismiss();
    }
}
