/*
 * Handles the confirm button of the signature input dialog. Text equal to the loaded description
 * only produces a toast. Otherwise the text becomes the presenter's pending description, and the
 * next step depends on accountType: type 0 just shows it locally, while types 1 and 2 submit it
 * with a spinner. The dialog is dismissed in every case except when the view is no longer valid.
 */
package com.ss.android.article.base.feature.user.account.view;

import android.view.View;

import com.ss.android.article.base.feature.user.account.presenter.AccountEditPresenter;
import com.ss.android.mine.R;

final class DescSaveClickListener implements View.OnClickListener {
    private AccountEditFragment fragment;

    DescSaveClickListener(AccountEditFragment accountEditFragment) {
        this.fragment = accountEditFragment;
    }

    @Override
    public void onClick(View view) {
        // Does nothing if the fragment's view is gone, leaving the dialog open.
        if (this.fragment.isViewValid()) {
            String inputText = this.fragment.inputDialog.getInputText();
            // A null loaded description never matches, so any input then counts as a change.
            if (((AccountEditPresenter) this.fragment.getPresenter()).userInfo.description != null && ((AccountEditPresenter) this.fragment.getPresenter()).userInfo.description.equals(inputText)) {
                ((AccountEditPresenter) this.fragment.getPresenter()).showToast(R.drawable.close_popup_textpage, this.fragment.getString(R.string.account_desc_same_as_last));
                this.fragment.inputDialog.dismiss();
                return;
            }
            ((AccountEditPresenter) this.fragment.getPresenter()).description = inputText;
            if (((AccountEditPresenter) this.fragment.getPresenter()).isViewAttached()) {
                ((AccountEditPresenter) this.fragment.getPresenter()).mvpView.setLoading(true);
            }
            // Type 0 updates the row without submitting; the change is saved later through the
            // save dialog. Account types other than 0, 1 and 2 only get the pending value stored.
            if (((AccountEditPresenter) this.fragment.getPresenter()).accountType == 0) {
                this.fragment.descriptionProgress.setVisibility(View.GONE);
                this.fragment.updateDesc(false, inputText, true);
                this.fragment.setLoading(true);
            } else if (((AccountEditPresenter) this.fragment.getPresenter()).accountType == 1 || ((AccountEditPresenter) this.fragment.getPresenter()).accountType == 2) {
                this.fragment.descriptionProgress.setVisibility(View.VISIBLE);
                ((AccountEditPresenter) this.fragment.getPresenter()).submitUserInfo();
            }
            this.fragment.inputDialog.dismiss();
        }
    }
}
