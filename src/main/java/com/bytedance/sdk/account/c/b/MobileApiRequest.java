package com.bytedance.sdk.account.c.b;

import android.content.Context;

import com.bytedance.sdk.account.common.RequestParams;
import com.bytedance.sdk.account.request.ApiRequest;
import com.ss.android.common.util.SnssdkUrls;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A mobile account call posted to the account server; its result object is filled from the
 * response.
 */
public final class MobileApiRequest<T extends com.bytedance.sdk.account.c.a.MobileApiResult>
        extends ApiRequest<com.bytedance.sdk.account.api.a.MobileApiResponse<T>> {
    private final T model;
    private final int api;

    public MobileApiRequest(Context context, String path, Map<String, String> params, int api, T model,
             com.bytedance.sdk.account.c.b.a.MobileApiCallback<T> callback) {
        super(context, new RequestParams(SnssdkUrls.buildSecurityUrl(path), "post", params),
                new WeakReference<>(callback));
        this.model = model;
        this.api = api;
    }

    /**
     * Sends an SMS code to the mobile; isResend is 1 for a resend.
     */
    public static MobileApiRequest<com.bytedance.sdk.account.c.a.SendCodeResult> sendCode(Context context, String mobile, String captcha, int type,
                                                        int isResend, com.bytedance.sdk.account.c.b.a.SendCodeCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("captcha", captcha);
        params.put("type", String.valueOf(type));
        params.put("unbind_exist", "0");
        params.put("retry_type", String.valueOf(isResend));
        return new MobileApiRequest<>(context, "/user/mobile/send_code/v2/", params, type,
                new com.bytedance.sdk.account.c.a.SendCodeResult(mobile, type, isResend), callback);
    }

    public final void send() {
        execute();
    }

    @Override
    public final com.bytedance.sdk.account.api.a.MobileApiResponse<T> createResponse(boolean success) {
        return new com.bytedance.sdk.account.api.a.MobileApiResponse<>(success, api, model);
    }

    @Override
    public final void handleResponse(com.bytedance.sdk.account.api.a.MobileApiResponse<T> response) {
        if (!response.success) {
            if (model.errorCode == 0) {
                model.errorCode = response.errorCode;
            }
            response.errorCode = model.errorCode;
            response.errorMessage = model.description;
        }
    }

    @Override
    public final void handleError(JSONObject data) {
        model.parseError(data);
    }

    @Override
    public final void parseData(JSONObject json, JSONObject data) throws Exception {
        model.parseData(json, data);
    }
}
