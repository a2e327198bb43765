/*
 * Requests an SMS code for the trimmed number through the presenter, and logs the tap only after
 * sendSms returns.
 */
package com.ss.android.account.v2.view;

import android.view.View;

import com.ss.android.account.v2.login.MobileLoginPresenter;

final class SendCodeClickListener implements View.OnClickListener {
  private MobileLoginFragment fragment;

  SendCodeClickListener(MobileLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    ((MobileLoginPresenter)this.fragment.presenter).sendSms(this.fragment.mobileNumEdit.getText().toString().trim());
    this.fragment.logEvent("mobile_login_send_auth");
  }
}
