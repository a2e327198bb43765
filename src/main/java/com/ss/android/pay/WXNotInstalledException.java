package com.ss.android.pay;

/**
 * WeChat, which the payment needs, is not installed.
 */
public class WXNotInstalledException extends PayException {
    public WXNotInstalledException() {
        super(0);
    }
}
