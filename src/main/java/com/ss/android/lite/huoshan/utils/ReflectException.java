package com.ss.android.lite.huoshan.utils;

/**
 * A field could not be found or read by ReflectHelper.
 */
public class ReflectException extends RuntimeException {
    public ReflectException(String message) {
        super(message);
    }

    public ReflectException(Throwable cause) {
        super(cause);
    }
}
