/*
 * Handles the confirm button of the username input dialog, which is stored in the fragment's
 * descriptionDialog field. Input equal to the loaded userName only produces a toast. Otherwise it
 * becomes the presenter's pending userName, and accountType decides between showing it locally
 * (type 0) and submitting it with a spinner (types 1 and 2).
 */
package com.ss.android.article.base.feature.user.account.view;

import android.view.View;

import com.ss.android.article.base.feature.user.account.presenter.AccountEditPresenter;
import com.ss.android.mine.R;

final class UsernameSaveClickListener implements View.OnClickListener {
    private AccountEditFragment fragment;

    UsernameSaveClickListener(AccountEditFragment accountEditFragment) {
        this.fragment = accountEditFragment;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens while the fragment's view is invalid, and the dialog stays open.
        if (this.fragment.isViewValid()) {
            String inputText = this.fragment.descriptionDialog.getInputText();
            // userInfo.userName is dereferenced here, so it must be loaded before this dialog can
            // be confirmed.
            if (((AccountEditPresenter) this.fragment.getPresenter()).userInfo.userName.equals(inputText)) {
                ((AccountEditPresenter) this.fragment.getPresenter()).showToast(R.drawable.close_popup_textpage, this.fragment.getString(R.string.ss_modify_same));
                this.fragment.descriptionDialog.dismiss();
                return;
            }
            ((AccountEditPresenter) this.fragment.getPresenter()).userName = inputText;
            if (((AccountEditPresenter) this.fragment.getPresenter()).isViewAttached()) {
                ((AccountEditPresenter) this.fragment.getPresenter()).mvpView.setLoading(true);
            }
            if (((AccountEditPresenter) this.fragment.getPresenter()).accountType == 0) {
                // INVISIBLE keeps the spinner's space in the layout, unlike the GONE used for the
                // description row.
                this.fragment.userNameProgress.setVisibility(View.INVISIBLE);
                this.fragment.updateUsername(false, inputText, true);
                this.fragment.setLoading(true);
            } else if (((AccountEditPresenter) this.fragment.getPresenter()).accountType == 1 || ((AccountEditPresenter) this.fragment.getPresenter()).accountType == 2) {
                this.fragment.userNameProgress.setVisibility(View.VISIBLE);
                ((AccountEditPresenter) this.fragment.getPresenter()).submitUserInfo();
            }
            this.fragment.descriptionDialog.dismiss();
        }
    }
}
