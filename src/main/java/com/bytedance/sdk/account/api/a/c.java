package com.bytedance.sdk.account.api.a;

import com.bytedance.sdk.account.api.response.ResponseWithModel;
import com.bytedance.sdk.account.model.BaseModel;

/**
 * Response of a mobile account call: the error text in c and the call's result object in e.
 */
public class c<T extends com.bytedance.sdk.account.c.a.MobileApiResult> extends ResponseWithModel<BaseModel> {
    public String c;
    public T e;

    public c(boolean success, int api, T e) {
        super(success, api, null);
        this.e = e;
    }
}
