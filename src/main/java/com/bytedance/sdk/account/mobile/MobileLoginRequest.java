/*
 * Sends the mobile-login call through ApiRequest and keeps its result in a single MobileLoginModel
 * that the response wraps. A success reply fills the model's user info, and an error reply goes to
 * c.a with the model. handleResponse then runs on the dispatcher thread before the response is
 * posted to the callback's handler.
 */
package com.bytedance.sdk.account.mobile;

import android.content.Context;

import com.bytedance.sdk.account.api.response.BaseResponse;
import com.bytedance.sdk.account.api.response.ResponseWithModel;
import com.bytedance.sdk.account.common.RequestParams;
import com.bytedance.sdk.account.model.MobileLoginModel;
import com.bytedance.sdk.account.mobile.request.callback.MobileLoginCallback;
import com.bytedance.sdk.account.request.ApiRequest;
import com.bytedance.sdk.account.request.ResponseParser;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * Request of login by mobile.
 *
 */
public final class MobileLoginRequest extends ApiRequest {
    
    private MobileLoginModel model;
    
    public MobileLoginRequest(Context context, RequestParams params, MobileLoginModel model,
            MobileLoginCallback callback) {
        // The callback is held weakly, so it can be collected if the caller keeps no strong
        // reference before delivery.
        super(context, params, new WeakReference<>(callback));
        this.model = model;
    }
    
    @Override
    public final BaseResponse createResponse(boolean success) {
        return new ResponseWithModel<>(success,
                1006, model);
    }

    @Override
    public final void handleResponse(BaseResponse r) {
        // Unlike the bind request, "login" is passed as the third argument instead of null.
        android.arch.a.a.c.a("passport_mobile_login",
                "mobile", "login", (ResponseWithModel) r, this.callback);
    }
    
    @Override
    public final void handleError(JSONObject data) {
        android.arch.a.a.c.a(model, data);
    }

    @Override
    public final void parseData(JSONObject json, JSONObject data) throws Exception {
        model.userInfo = ResponseParser.parseUserInfo(json);
    }
}
