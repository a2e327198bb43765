package com.bytedance.sdk.account.request;

/**
 * Start of the account SDK: sets up the main-thread delivery of responses.
 */
public final class AccountSdkStarter {

    public AccountSdkStarter() {
        AccountDependAdapter.getDefault();
    }
}
