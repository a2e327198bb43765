/*
 * Contract for starting login and holding account info, implemented by LoginManagerImpl. The login
 * overloads open the login screen, createLoginIntent only builds an intent for a platform name,
 * and startLogin opens the red-packet screen.
 */
package com.ss.android.account.v2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ss.android.account.v2.config.AccountInfo;

public interface LoginService {

    void login(Activity activity);

    void login(Activity activity, Bundle bundle);

    void login(Context context);

    void login(Context context, Bundle bundle);

    void setAccountInfo(AccountInfo accountInfo);

    AccountInfo getAccountInfo();

    Intent createLoginIntent(Context activity, String platform);

    /**
     * 打开红包登录页
     */
    void startLogin(Context context);
}
