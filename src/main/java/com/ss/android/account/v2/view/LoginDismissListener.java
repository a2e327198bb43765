/*
 * Dismiss callback attached to the loading dialog that showLoading creates lazily. It holds the
 * fragment so it can reach the presenter.
 */
package com.ss.android.account.v2.view;

import android.content.DialogInterface;

import com.ss.android.account.mvp.AccountDialog;

final class LoginDismissListener implements DialogInterface.OnDismissListener {
  private MobileLoginFragment fragment;

  LoginDismissListener(MobileLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    AccountDialog presenter = this.fragment.presenter;
  }
}
