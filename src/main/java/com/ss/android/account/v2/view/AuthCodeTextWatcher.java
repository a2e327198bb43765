/*
 * Clears the verification-code error state as soon as the code field is edited, and re-checks the
 * confirm button on every change.
 */
package com.ss.android.account.v2.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ss.android.account.R;

final class AuthCodeTextWatcher implements TextWatcher {
  private MobileLoginFragment fragment;

  AuthCodeTextWatcher(MobileLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void afterTextChanged(Editable editable) {

  }

  @Override
  public final void beforeTextChanged(CharSequence text, int start, int count, int after) {

  }

  @Override
  public final void onTextChanged(CharSequence text, int start, int before, int count) {
    // Undoes only what showAuthCodeError set, so typing while no error is shown leaves the
    // background alone.
    if (this.fragment.authCodeError.getVisibility() == View.VISIBLE) {
      this.fragment.authCodeError.setVisibility(View.GONE);
      this.fragment.authCodeEdit.setBackgroundResource(R.drawable.account_round_input_bg);
    }

    // text is the code field's full new content. It is paired with the current number so both
    // inputs are checked together.
    fragment.updateConfirmButton(fragment.mobileNumEdit.getText(), text);
  }
}
