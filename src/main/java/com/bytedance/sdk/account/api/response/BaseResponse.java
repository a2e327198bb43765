package com.bytedance.sdk.account.api.response;

/**
 * Outcome of an account request: success flag and error code.
 */
public class BaseResponse {
    public boolean success;
    public int errorCode;

    public BaseResponse(boolean success, int api) {
        this.success = success;
    }
}
