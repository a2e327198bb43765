package com.bytedance.sdk.account.common;

/**
 * Error code of a running request.
 */
public final class ErrorInfo {
    public int errorCode;
}
