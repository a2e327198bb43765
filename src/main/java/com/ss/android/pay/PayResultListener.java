package com.ss.android.pay;

/**
 * Gets a pay task's result: 0 paid, -1 canceled, -2 failed, with the raw result.
 */
public interface PayResultListener {
    void onResult(int resultCode, String raw);
}
