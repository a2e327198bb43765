package com.ss.android.pay;

import android.app.Activity;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starts WeChat payments for orders from web pages and passes WeChat's answer to the page's
 * callback. One payment is waited for at a time.
 */
public final class PayManager {
    private static final PayManager sInstance = new PayManager();
    private BasePayTask mCurrentTask;

    private PayManager() {
    }

    public static PayManager getInstance() {
        return sInstance;
    }

    /**
     * Builds the task for the order json; the caller executes it.
     */
    public synchronized PayTask pay(Activity activity, IWXAPI wxApi, String json, final PayCallback callback) throws PayException {
        PayRequest request;
        try {
            request = PayRequest.fromJson(new JSONObject(json));
        } catch (JSONException e) {
            throw new PayException(R.string.error_pay);
        }
        if (!"wx".equals(request.payType)) {
            throw new UnsupportedPayException();
        }
        if (wxApi == null || !wxApi.isWXAppInstalled()) {
            throw new WXNotInstalledException();
        }
        mCurrentTask = new WechatPayTask(wxApi, request, new PayResultListener() {
            @Override
            public void onResult(int resultCode, String raw) {
                if (callback != null) {
                    callback.onPayResult(resultCode, raw);
                }
            }
        });
        return mCurrentTask;
    }

    /**
     * WeChat's answer (its error code) for the payment waited for.
     */
    public void onWXPayResult(String errCode) {
        BasePayTask task;
        synchronized (this) {
            task = mCurrentTask;
            mCurrentTask = null;
        }
        if (task != null) {
            task.onResult(errCode);
        }
    }
}
