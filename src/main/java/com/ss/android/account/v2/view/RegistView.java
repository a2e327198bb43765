/*
 * View contract of the mobile register or bind screen: account and captcha dialog callbacks plus
 * countdown, error, bind report, number and success toast updates.
 */
package com.ss.android.account.v2.view;

import com.ss.android.account.mvp.AccountView;

public interface RegistView extends AccountView,
        AccountDialogView {
    void updateCountdown(int counter);

    void showErrorDialog(String message,Object account);

    void reportBindResult(boolean isSucFlag,int errorCode);

    void showAuthCodeError(String message);

    void showMobileError();

    String getMobileNumber();

    void showSuccessToast();
}
