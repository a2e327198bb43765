/*
 * Builds a WeChat PayReq from the payInfo held by BasePayTask, sends it through the given IWXAPI,
 * and maps the result string to one of three listener codes.
 */
package com.ss.android.pay;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public final class WechatPayTask extends BasePayTask {
    IWXAPI api;
    boolean requestSent = false;
    String payStatus = null;

    WechatPayTask(IWXAPI wxApi, PayRequest dataPool, PayResultListener listener) {
        super(dataPool, listener);
        this.api = wxApi;
    }

    @Override
    protected final void sendPayRequest() throws PayException {
        PayReq req = new PayReq();
        req.appId = this.payInfo.appId;
        req.partnerId = this.payInfo.partnerId;
        req.prepayId = this.payInfo.prepayId;
        req.nonceStr = this.payInfo.nonceStr;
        req.timeStamp = this.payInfo.timeStamp;
        // packageValue is a fixed literal. Every other field is copied from payInfo, so payInfo
        // must be set before this runs.
        req.packageValue = "Sign=WXPay";
        req.sign = this.payInfo.sign;
        // A false return from sendReq becomes a PayException carrying R.string.error_pay.
        if (!this.api.sendReq(req)) {
            throw new PayException(R.string.error_pay);
        }
    }

    @Override
    protected final void handleResult(String result, PayResultListener listener) {
        // "0" maps to 0 and "-2" maps to -1. Anything else, for example "-1", maps to -2. A null
        // result also maps to -2, because equals is called on the literal.
        if ("0".equals(result)) {
            listener.onResult(0, result);
        } else if ("-2".equals(result)) {
            listener.onResult(-1, result);
        } else {
            listener.onResult(-2, result);
        }
    }

    public final String getPrepayId() {
        return this.payInfo != null ? this.payInfo.prepayId : null;
    }
}
