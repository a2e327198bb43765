package com.ss.android.account.mvp;

import android.content.Intent;

/**
 * What every login view offers its presenter.
 */
public interface BaseView {
    void setMobileNum(String mobile);

    void onAuthStart(String platform);

    void startActivityForResult(Intent intent, int requestCode);
}
