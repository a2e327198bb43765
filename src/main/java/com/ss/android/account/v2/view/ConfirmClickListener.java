/*
 * Submits a code login: the tap is logged, then the trimmed number and code are passed to the
 * presenter's loginWithCode.
 */
package com.ss.android.account.v2.view;

import android.view.View;

import com.ss.android.account.v2.login.MobileLoginPresenter;

final class ConfirmClickListener implements View.OnClickListener {
  private MobileLoginFragment fragment;

  ConfirmClickListener(MobileLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Logged before the request is issued, so the click is recorded whatever the login call does.
    this.fragment.logEvent("mobile_login_click_confirm");
    ((MobileLoginPresenter)this.fragment.presenter).loginWithCode(this.fragment.mobileNumEdit.getText().toString().trim(), this.fragment.authCodeEdit.getText().toString().trim());
    android.arch.a.a.c.l(this.fragment.getActivity());
  }
}
