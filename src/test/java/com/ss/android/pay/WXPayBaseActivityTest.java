/*
 * Runs a pay request through PayManager with a proxy IWXAPI that reports WeChat as installed and
 * records each request sent. It then answers by launching WXPayEntryActivity with an intent shaped
 * like WeChat's reply. payAndAnswer returns the code the pay callback received; the tests expect 0
 * for success, -1 for cancel and -2 for a communication error.
 */
package com.ss.android.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ss.android.article.video.lite.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.Proxy;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** WeChat's pay result reaches the page's pay callback through WXPayEntryActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WXPayBaseActivityTest {
    /**
     * Every request passed to sendReq, newest last.
     */
    private final List<BaseReq> sent = new ArrayList<>();

    private IWXAPI wechat() {
        return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[] {IWXAPI.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "isWXAppInstalled":
                            return true;
                        case "sendReq":
                            sent.add((BaseReq) args[0]);
                            return true;
                        default:
                            // Any other call returns false where the result is boolean and null
                            // otherwise.
                            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                    }
                });
    }

    /** The intent WeChat sends back with a result. */
    private static Intent fromWeChat(PayResp resp) throws Exception {
        Bundle extras = new Bundle();
        // The response's own fields go in first; the extras below add the sender's details.
        resp.toBundle(extras);
        Intent intent = new Intent();
        intent.putExtras(extras);
        String pkg = "com.tencent.mm";
        int sdk = 0x28000000;
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_sdkVersion", sdk);
        intent.putExtra("_mmessage_appPackage", pkg);
        intent.putExtra("_wxapi_command_type", resp.getType());
        // sdk prints in decimal as 671088640, so substring(1, 9) hashes only "71088640".
        String plain = "" + sdk + pkg + "mMcShCsTr";
        byte[] md5 = MessageDigest.getInstance("MD5").digest(plain.substring(1, 9).getBytes());
        StringBuilder hex = new StringBuilder();
        for (byte b : md5) {
            hex.append(String.format("%02x", b));
        }
        // The checksum is sent as the bytes of the lowercase hex text, not the raw digest.
        intent.putExtra("_mmessage_checksum", hex.toString().getBytes());
        return intent;
    }

    private int payAndAnswer(int errCode) throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // 99 marks a callback that never ran; the array lets the lambda write the result.
        final int[] result = {99};
        PayTask task = PayManager.getInstance().pay(page, wechat(),
                "{\"appid\":\"wxapp\",\"prepayid\":\"pp-1\",\"sign\":\"s\"}", (code, raw) -> result[0] = code);
        // Executing sends a PayReq through the proxy; the prepay id check confirms the order JSON
        // was passed on.
        task.execute();
        assertEquals("pp-1", ((PayReq) sent.get(sent.size() - 1)).prepayId);
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "pp-1";
        // The screen must hand the result on and finish at once.
        WXPayEntryActivity screen = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(resp)).setup().get();
        assertTrue(screen.isFinishing());
        return result[0];
    }

    @Test
    public void weChatResultReachesThePayCallback() throws Exception {
        assertEquals(0, payAndAnswer(BaseResp.ErrCode.ERR_OK));
    }

    @Test
    public void cancelAndFailureAreTold() throws Exception {
        assertEquals(-1, payAndAnswer(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals(-2, payAndAnswer(BaseResp.ErrCode.ERR_COMM));
    }
}
