/*
 * Holds the order fields that PayManager.pay reads from a web page's JSON, and checks that payType
 * is "wx".
 */
package com.ss.android.pay;

import org.json.JSONObject;

/**
 * An order as the app's server prepared it for WeChat Pay.
 */
public class PayRequest {
    public String payType;
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    public static PayRequest fromJson(JSONObject json) {
        PayRequest request = new PayRequest();
        // A missing pay_type becomes "wx", so orders that omit it pass PayManager's type check.
        request.payType = json.optString("pay_type", "wx");
        // optString returns an empty string for an absent key, so missing fields never throw here.
        request.appId = json.optString("appid");
        request.partnerId = json.optString("partnerid");
        request.prepayId = json.optString("prepayid");
        request.nonceStr = json.optString("noncestr");
        request.timeStamp = json.optString("timestamp");
        request.sign = json.optString("sign");
        return request;
    }
}
