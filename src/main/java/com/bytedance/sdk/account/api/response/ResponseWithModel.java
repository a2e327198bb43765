package com.bytedance.sdk.account.api.response;

import com.bytedance.sdk.account.model.BaseModel;

/**
 * A response that carries the request's model.
 */
public class ResponseWithModel<T extends BaseModel> extends BaseResponse {
    public T model;

    public ResponseWithModel(boolean success, int api, T model) {
        super(success, api);
        this.model = model;
    }
}
