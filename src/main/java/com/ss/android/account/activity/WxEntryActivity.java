/*
 * Entry screen that receives the SDK's response intent: it builds an IWXAPI client from the
 * redirect URL, lets that client dispatch the intent to onResp, and then finishes. onResp handles
 * only type 1 responses that are SendAuth.Resp; an errCode of 0 with a non-empty code counts as
 * success, and every other handled case calls onAuthFailed on the bridge.
 */
package com.ss.android.account.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.ss.android.account.AccountProviderHolder;
import com.ss.android.account.qzone.WxAuthBridge;
import com.ss.android.newmedia.activity.SSActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxEntryActivity extends SSActivity implements IWXAPIEventHandler {
    private WxAuthBridge authBridge = new WxAuthBridge(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI wxAPI = null;
        String redirectUrl = AccountProviderHolder.getInstance().getRedirectUrl();
        // An empty redirect URL leaves no client, so the intent is ignored and the screen just
        // closes.
        if (!TextUtils.isEmpty(redirectUrl)) {
            wxAPI = WXAPIFactory.createWXAPI(this, redirectUrl, true);
        }
        if (wxAPI != null) {
            wxAPI.handleIntent(getIntent(), this);
        }
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of any other type, or of another class, are dropped here, and the finish in
        // onCreate still closes the screen.
        if (1 == baseResp.getType()) {
            boolean result = false;
            if (baseResp instanceof SendAuth.Resp) {
                SendAuth.Resp sendAuthResp = (SendAuth.Resp) baseResp;
                WxAuthBridge wxAuthBridge = this.authBridge;
                if (sendAuthResp == null) {
                    wxAuthBridge.onAuthFailed();
                    android.arch.a.a.c.b(false, "");
                } else if (sendAuthResp.errCode == 0) {
                    String code = sendAuthResp.code;
                    try {
                        if (!TextUtils.isEmpty(code)) {
                            wxAuthBridge.activity.isDestroyed();
                            android.arch.a.a.c.b(true, code);
                            result = true;
                        }
                    } catch (Exception e) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("weixin sso exception: ").append(e);
                    }
                    if (!result) {
                        wxAuthBridge.onAuthFailed();
                        android.arch.a.a.c.b(false, code);
                    }
                } else {
                    wxAuthBridge.onAuthFailed();
                    android.arch.a.a.c.b(false, "");
                }
                finish();
            }
        }
    }
}
