/*
 * Relays a payment result to the page: the code string goes to the JS callback, then resultCode is
 * posted on the message bus as a PositionHolder.
 */
package com.ss.android.article.base.feature.app.jsbridge;

import com.ss.android.article.base.feature.detail2.event.PositionHolder;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.pay.PayCallback;

import org.json.JSONObject;

final class PayResultCallback implements PayCallback
{
    private ArticleJsBridge bridge;
    private String callbackId;

    PayResultCallback(ArticleJsBridge bridge, String callbackId)
    {
        this.bridge = bridge;
        this.callbackId = callbackId;
    }

    @Override
    public final void onPayResult(int resultCode, String code)
    {
        // An exception from put or invokeCallback is only printed, and it skips the bus post.
        try
        {
            JSONObject result = new JSONObject();
            result.put("code", code);
            bridge.invokeCallback(callbackId, result);
            BusProvider.post(new PositionHolder(resultCode));
            return;
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
    }
}
