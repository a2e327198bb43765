package com.bytedance.sdk.account.request;

/**
 * Start of the account SDK: sets up the main-thread delivery of responses.
 */
public final class c {

    public c() {
        AccountDependAdapter.getDefault();
    }
}
