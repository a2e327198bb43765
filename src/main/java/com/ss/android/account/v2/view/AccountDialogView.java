/*
 * View contract for account screens: show a captcha that reports to a listener, and dismiss that
 * dialog.
 */
package com.ss.android.account.v2.view;

import com.ss.android.account.customview.dialog.CaptchaManager;
import com.ss.android.account.mvp.BaseAccountView;

public interface AccountDialogView extends BaseAccountView {
    void showCaptcha(String gateWayValue, String title, int type, CaptchaManager.CaptchaResultListener listener);


    void dismissDialog();
}
