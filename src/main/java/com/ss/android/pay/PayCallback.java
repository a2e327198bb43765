package com.ss.android.pay;

/**
 * Gets a payment's result: 0 paid, -1 canceled by the user, -2 failed; code is the raw result.
 */
public interface PayCallback {
    void onPayResult(int resultCode, String code);
}
