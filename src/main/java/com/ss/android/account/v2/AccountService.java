package com.ss.android.account.v2;

import com.ss.android.account.v2.config.AccountInfo;

/**
 * Gives the login settings the app supplied.
 */
public interface AccountService {
    AccountInfo getAccountConfig();
}
