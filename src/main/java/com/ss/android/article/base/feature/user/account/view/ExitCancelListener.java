/*
 * Handles the cancel button of the exit confirmation. It clears loading, passes "cancel" to
 * openUrl, then returns the fragment's accountResult to the calling activity and navigates back.
 */
package com.ss.android.article.base.feature.user.account.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.ss.android.article.base.feature.user.account.presenter.AccountEditPresenter;

final class ExitCancelListener implements DialogInterface.OnClickListener {
    private AccountEditFragment fragment;

    ExitCancelListener(AccountEditFragment accountEditFragment) {
        this.fragment = accountEditFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.fragment.setLoading(false);
        ((AccountEditPresenter) this.fragment.getPresenter()).openUrl("pgc_profile_confirm", "cancel");
        if (this.fragment.getActivity() != null) {
            // The result is sent as RESULT_OK with accountResult under "account_info", even though
            // the user cancelled saving.
            Intent intent = new Intent();
            intent.putExtra("account_info", this.fragment.accountResult);
            this.fragment.getActivity().setResult(Activity.RESULT_OK, intent);
            this.fragment.getActivity().onBackPressed();
        }
    }
}
