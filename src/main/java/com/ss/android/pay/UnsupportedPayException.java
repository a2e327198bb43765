package com.ss.android.pay;

/**
 * The order asks for a way of paying the app does not offer.
 */
public class UnsupportedPayException extends PayException {
    public UnsupportedPayException() {
        super(0);
    }
}
