/*
 * Watches the field whose text goes second into updateConfirmButton, with the mobile field's text
 * first; each edit hides a visible auth-code error and restores the plain input background.
 */
package com.ss.android.account.v2.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ss.android.account.R;

final class MobileTextWatcher implements TextWatcher {

    private MobileRegistFragment host;

    MobileTextWatcher(MobileRegistFragment host) {
        this.host = host;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The check keeps the background from being reset when no error is shown.
        if (host.authCodeErrorText.getVisibility() == View.VISIBLE) {
            host.authCodeErrorText.setVisibility(View.GONE);
            host.authCodeEditText.setBackgroundResource(R.drawable.account_round_input_bg);
        }
        host.updateConfirmButton(host.mobileEditText.getText(), s);
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
