/*
 * Clears the mobile-number error state once the number is edited. It then re-checks the confirm
 * button with the new number and the current code.
 */
package com.ss.android.account.v2.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ss.android.account.R;

import im.quar.autolayout.utils.AutoUtils;

final class PhoneTextWatcher implements TextWatcher {
  private MobileLoginFragment fragment;

  PhoneTextWatcher(MobileLoginFragment fragment) {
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
    if (this.fragment.mobileNumError.getVisibility() == View.VISIBLE) {
      this.fragment.mobileNumError.setVisibility(View.GONE);
      this.fragment.mobileNumLayout.setBackgroundResource(R.drawable.account_round_input_bg);
      // Swapping the background can replace the layout's padding with the drawable's own. So the
      // right padding is reset to the scaled account_password_padding, and the other three sides
      // keep their values.
      this.fragment.mobileNumLayout.setPadding(fragment.mobileNumLayout.getPaddingLeft(), this.fragment.mobileNumLayout.getPaddingTop(), AutoUtils.scaleValue(this.fragment.getResources().getDimensionPixelSize(R.dimen.account_password_padding)), this.fragment.mobileNumLayout.getPaddingBottom());
    }

    this.fragment.updateConfirmButton(text, this.fragment.authCodeEdit.getText());
  }
}
