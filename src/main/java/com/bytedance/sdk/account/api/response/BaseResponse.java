package com.bytedance.sdk.account.api.response;

/**
 * Outcome of an account request: success flag, error code and the request's api id.
 */
public class BaseResponse {
    public boolean success;
    public int errorCode;
    public String errorMsg;
    public int api;

    public BaseResponse(boolean success, int api) {
        this.success = success;
        this.api = api;
    }
}
