/*
 * Watches the field whose text goes first into updateConfirmButton, paired with the auth-code
 * text; each edit clears a visible mobile-number error and restores the normal look of the number
 * layout.
 */
package com.ss.android.account.v2.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ss.android.account.R;

import im.quar.autolayout.utils.AutoUtils;

final class PasswordTextWatcher implements TextWatcher {

    private MobileRegistFragment host;

    PasswordTextWatcher(MobileRegistFragment host) {
        this.host = host;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (host.mobileErrorText.getVisibility() == View.VISIBLE) {
            host.mobileErrorText.setVisibility(View.GONE);
            host.mobileNumLayout.setBackgroundResource(R.drawable.account_round_input_bg);
            // setBackgroundResource can replace the view's padding with the drawable's own, so the
            // right padding is set again from account_password_padding scaled by AutoUtils, while
            // the other three sides keep their current values.
            host.mobileNumLayout.setPadding(host.mobileNumLayout.getPaddingLeft(),
                    host.mobileNumLayout.getPaddingTop(), AutoUtils.scaleValue(
                            host.getResources().getDimensionPixelSize(
                                    R.dimen.account_password_padding)),
                    host.mobileNumLayout.getPaddingBottom());
        }
        host.updateConfirmButton(s, host.authCodeEditText.getText());
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
