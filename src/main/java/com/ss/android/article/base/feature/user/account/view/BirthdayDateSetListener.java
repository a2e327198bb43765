/*
 * Receives the date chosen in the birthday picker and rejects any date later than now. An accepted
 * date is stored on the presenter as an eight-digit year-month-day string, the birthday spinner is
 * shown, and the extra info is submitted.
 */
package com.ss.android.article.base.feature.user.account.view;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.feature.user.account.presenter.AccountEditPresenter;
import com.ss.android.mine.R;

import java.util.Calendar;

final class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {
    private AccountEditFragment fragment;

    BirthdayDateSetListener(AccountEditFragment accountEditFragment) {
        this.fragment = accountEditFragment;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        long timeInMillis = calendar.getTimeInMillis();
        // Only the date changes here; the time of day stays at now, so picking today gives exactly
        // the captured time and passes the check below.
        calendar.set(year, month, dayOfMonth);
        if (calendar.getTimeInMillis() > timeInMillis) {
            UIUtils.displayToastWithIcon(this.fragment.getContext(), R.drawable.close_popup_textpage, R.string.date_is_future);
            return;
        }
        // Month arrives zero-based and is padded along with the day, e.g. 1990, 2, 5 gives
        // "19900305".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(year);
        if (month + 1 < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(month + 1);
        if (dayOfMonth < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(dayOfMonth);
        ((AccountEditPresenter) this.fragment.getPresenter()).birthday = stringBuilder.toString();
        this.fragment.birthdayProgress.setVisibility(View.VISIBLE);
        ((AccountEditPresenter) this.fragment.getPresenter()).submitExtraInfo();
    }
}
