/*
 * Receives WeChat's callback intents and hands each one to the WeChat SDK, which calls back onReq
 * or onResp on this activity. A pay response passes its errCode, as text, to
 * PayManager.onWXPayResult, which releases the waiting task. Every path, including requests, other
 * responses and handling errors, ends in finish().
 */
package com.ss.android.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The screen WeChat opens with a payment's result; it hands the result to PayManager and closes.
 */
public class WXPayBaseActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updates the stored intent so getIntent() returns the newest one and not the intent that
        // first started the activity.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        try {
            WXAPIFactory.createWXAPI(this, null).handleIntent(intent, this);
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp != null && resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayManager.getInstance().onWXPayResult(String.valueOf(resp.errCode));
        }
        finish();
    }
}
