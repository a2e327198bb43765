package com.ss.android.pay;

/**
 * A payment that could not be started; errResId names the message to show (0 for none).
 */
public class PayException extends Exception {
    private final int mErrResId;

    public PayException(int errResId) {
        mErrResId = errResId;
    }

    public int getErrResId() {
        return mErrResId;
    }
}
