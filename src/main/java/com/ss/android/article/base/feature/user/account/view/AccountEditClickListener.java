/*
 * Routes clicks on the account edit screen to their actions by view id. Back calls the activity's
 * onBackPressed, and the avatar row opens a choice list. The name and signature rows open input
 * dialogs that are created once and reused. Gender and birthday open pickers, location starts a
 * province screen, and the right text asks whether to save. Current values come from the
 * presenter's pending edits first and fall back to the loaded userInfo. Each dialog hands its
 * result to a sibling listener class, which writes into the presenter and triggers submission.
 */
package com.ss.android.article.base.feature.user.account.view;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ss.android.account.app.AccountSettings;
import com.ss.android.account.app.AvatarChoiceListener;
import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.base.feature.user.account.presenter.AccountEditPresenter;
import com.ss.android.article.base.feature.user.location.ProvinceSelectedActivity;
import com.ss.android.article.base.ui.InputUserInfoDialog;
import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.theme.CallbackKeys;
import com.ss.android.mine.R;

import java.util.Calendar;

final class AccountEditClickListener extends DebouncingOnClickListener {
    /**
     * Package-visible so that SubmitConfirmListener and SubmitCancelListener can reach the
     * fragment and its presenter through this listener.
     */
    final AccountEditFragment fragment;

    AccountEditClickListener(AccountEditFragment accountEditFragment) {
        this.fragment = accountEditFragment;
    }

    @Override
    public final void doClick(View view) {
        // Ids matching no branch do nothing, and layout_back_img is deliberately left without an
        // action.
        int id = view.getId();
        AlertDialog.Builder builder;
        int checkedItem;
        String text;
        Calendar calendar;
        int year;
        int month;
        int day;
        DatePickerDialog datePickerDialog;
        if (id == R.id.back) {
            // getActivity() is null once the fragment is detached, so the back action is skipped
            // then.
            if (this.fragment.getActivity() != null) {
                this.fragment.getActivity().onBackPressed();
            }
        } else if (id == R.id.layout_user_avatar) {
            ((AccountEditPresenter) this.fragment.getPresenter()).openUrl("edit_profile", "account_setting_avatar");
            AccountSettings accountSettings = ((AccountEditPresenter) this.fragment.getPresenter()).accountSettings;
            // Option labels come from the account_avatar_type array, and AvatarChoiceListener
            // handles the chosen index using the same accountSettings.
            String[] stringArray = accountSettings.resources.getStringArray(com.ss.android.account.R.array.account_avatar_type);
            builder = CallbackKeys.createAlertBuilder(accountSettings.context);
            builder.setItems(stringArray, new AvatarChoiceListener(accountSettings));
            builder.show();
        } else if (id != R.id.layout_back_img) {
            // the back image layout has no click action
            if (id != R.id.layout_user_name) {
                if (id == R.id.layout_user_desc) {
                    // Requires an attached activity and a loaded userInfo; otherwise the click is
                    // ignored.
                    if (this.fragment.getActivity() != null && ((AccountEditPresenter) this.fragment.getPresenter()).userInfo != null) {
                        ((AccountEditPresenter) this.fragment.getPresenter()).openUrl("edit_profile", "account_setting_signature");
                        // A pending, not yet saved presenter.description wins over the loaded one,
                        // so reopening the dialog shows the last edit.
                        text = !TextUtils.isEmpty(((AccountEditPresenter) this.fragment.getPresenter()).description) ? ((AccountEditPresenter) this.fragment.getPresenter()).description : ((AccountEditPresenter) this.fragment.getPresenter()).userInfo.description;
                        // Drops newlines, trims, then collapses runs of spaces, e.g. "a\n  b "
                        // becomes "a  b" and then "a b".
                        text = text.replaceAll("\n", "").trim().replaceAll(" +", " ");
                        if (this.fragment.inputDialog == null) {
                            // Mode 1 is passed here, while the username dialog is created with 0.
                            this.fragment.inputDialog = new InputUserInfoDialog(this.fragment.getActivity(), 1, ((AccountEditPresenter) this.fragment.getPresenter()).accountType);
                        }
                        // The limit is at least 30 but never below the current text length, e.g. a
                        // 45-character signature gets 45 so it is not cut off.
                        this.fragment.inputDialog.maxLength = text.length() > 30 ? text.length() : 30;
                        this.fragment.inputDialog.setTitle(this.fragment.getResources().getString(R.string.modify_desc_title));
                        this.fragment.inputDialog.leftNumberHint = this.fragment.getString(R.string.account_left_number);
                        this.fragment.inputDialog.setInputText(text);
                        // The confirm listener is replaced on each open, so it always refers to
                        // this fragment.
                        this.fragment.inputDialog.confirmListener = new DescSaveClickListener(this.fragment);
                        this.fragment.inputDialog.show();
                    }
                } else if (id == R.id.right_text) {
                    ((AccountEditPresenter) this.fragment.getPresenter()).openUrl("edit_profile", "submit");
                    // Confirm submits user info, and cancel only passes "cancel" to openUrl.
                    AccountEditFragment.showSaveProfileDialog(this.fragment.getActivity(), new SubmitConfirmListener(this), new SubmitCancelListener(this));
                } else if (id == R.id.layout_gender) {
                    // A pending gender choice takes precedence over the loaded userInfo value.
                    if (!TextUtils.isEmpty(((AccountEditPresenter) this.fragment.getPresenter()).gender)) {
                        text = ((AccountEditPresenter) this.fragment.getPresenter()).gender;
                    } else {
                        text = String.valueOf(((AccountEditPresenter) this.fragment.getPresenter()).userInfo.gender);
                    }
                    // "1" selects item 0, "2" selects item 1, and anything else, such as "0",
                    // falls back to item 0; GenderChoiceListener maps the indices back the same
                    // way.
                    checkedItem = "1".equals(text) ? 0 : "2".equals(text) ? 1 : 0;
                    builder = CallbackKeys.createAlertBuilder(this.fragment.getContext());
                    builder.setSingleChoiceItems(R.array.user_gender_choice, checkedItem, new GenderChoiceListener(this.fragment));
                    builder.setCancelable(true);
                    builder.setNegativeButton(R.string.cancel, null);
                    builder.show();
                } else if (id == R.id.layout_birthday) {
                    if (!TextUtils.isEmpty(((AccountEditPresenter) this.fragment.getPresenter()).birthday)) {
                        text = ((AccountEditPresenter) this.fragment.getPresenter()).birthday;
                    } else {
                        text = ((AccountEditPresenter) this.fragment.getPresenter()).userInfo.birthday;
                    }
                    // Fields 1, 2 and 5 are Calendar.YEAR, MONTH (zero-based) and DAY_OF_MONTH, so
                    // the picker defaults to today.
                    calendar = Calendar.getInstance();
                    year = calendar.get(1);
                    month = calendar.get(2);
                    day = calendar.get(5);
                    // Only when c.t accepts the text are the three defaults replaced by c.a
                    // results for the same field numbers.
                    if (android.arch.a.a.c.t(text)) {
                        year = android.arch.a.a.c.a(text, 1);
                        month = android.arch.a.a.c.a(text, 2);
                        day = android.arch.a.a.c.a(text, 5);
                    }
                    // The picked date goes to BirthdayDateSetListener, which rejects future dates.
                    datePickerDialog = new DatePickerDialog(this.fragment.getContext(), new BirthdayDateSetListener(this.fragment), year, month, day);
                    datePickerDialog.setCancelable(true);
                    datePickerDialog.show();
                } else if (id == R.id.layout_location) {
                    // The chosen province comes back as an activity result tagged with request
                    // code 110.
                    this.fragment.startActivityForResult(new Intent(this.fragment.getActivity(), ProvinceSelectedActivity.class), 110);
                }
            } else if (this.fragment.getActivity() != null) {
                ((AccountEditPresenter) this.fragment.getPresenter()).openUrl("edit_profile", "account_setting_username");
                // The username dialog is kept in the descriptionDialog field, created with mode 0
                // and reused.
                if (this.fragment.descriptionDialog == null) {
                    this.fragment.descriptionDialog = new InputUserInfoDialog(this.fragment.getActivity(), 0, ((AccountEditPresenter) this.fragment.getPresenter()).accountType);
                }
                // Prefilled from the displayed name text, so a pending name already shown there is
                // kept.
                text = this.fragment.userNameText.getText().toString();
                // At least 10 but never below the current length, e.g. a 14-character name gets 14
                // and a 6-character name gets 10.
                this.fragment.descriptionDialog.maxLength = text.length() > 10 ? text.length() : 10;
                this.fragment.descriptionDialog.setTitle(this.fragment.getResources().getString(R.string.username_hint));
                this.fragment.descriptionDialog.leftNumberHint = this.fragment.getString(R.string.account_modify_left_number);
                this.fragment.descriptionDialog.setInputText(text);
                this.fragment.descriptionDialog.confirmListener = new UsernameSaveClickListener(this.fragment);
                this.fragment.descriptionDialog.show();
            }
        }
    }
}
