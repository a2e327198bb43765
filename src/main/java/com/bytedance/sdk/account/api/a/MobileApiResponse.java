package com.bytedance.sdk.account.api.a;

import com.bytedance.sdk.account.api.response.ResponseWithModel;
import com.bytedance.sdk.account.model.BaseModel;

/**
 * Response of a mobile account call: the error text and the call's result object.
 */
public class MobileApiResponse<T extends com.bytedance.sdk.account.c.a.MobileApiResult> extends ResponseWithModel<BaseModel> {
    public String errorMessage;
    public T result;

    public MobileApiResponse(boolean success, int api, T result) {
        super(success, api, null);
        this.result = result;
    }
}
