package com.ss.android.account.qzone;

/**
 * A screen waiting for a third-party authorization result.
 */
public interface AccountAuthActivity {
    void onAuthResult(boolean success, String code);
}
