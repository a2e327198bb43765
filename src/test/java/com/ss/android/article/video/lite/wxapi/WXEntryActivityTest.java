/*
 * Checks that answers handed to WXEntryActivity.onResp reach the ShareResultCallback given to
 * WeChatShareHelper.shareToWeChat, matched by the transactionId the helper set on each ShareInfo.
 * Two shares are started with one shared callback. Three answers then arrive: the first share's
 * answer twice, and the second share's once with a cancel code. The recorded list must show each
 * share once, in answer order, with success true for ERR_OK and false for the cancel.
 */
package com.ss.android.article.video.lite.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.bytedance.polaris.browser.bridge.share.ShareResultCallback;
import com.bytedance.polaris.model.ShareInfo;
import com.ss.android.polaris.adapter.WeChatShareHelper;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WeChat's answer to a share started from a rewards page reaches that share's callback. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Test
    public void shareResultReachesTheShareCallbackOnce() throws Exception {
        final List<String> results = new ArrayList<>();
        // Records each call as transaction id, a colon and the success flag, so order, duplicates
        // and results all show in one list.
        ShareResultCallback callback = (info, success) -> results.add(info.transactionId + ":" + success);
        WeChatShareHelper helper = WeChatShareHelper.getInstance();
        // The return value is not checked; the call is made before any share is started.
        helper.isWeChatAvailable(RuntimeEnvironment.getApplication());
        ShareInfo first = new ShareInfo();
        helper.shareToWeChat("t", "d", "https://m.example/a", null, "c", false, first, callback);
        assertNotNull("the share got no transaction id", first.transactionId);
        Thread.sleep(2); // the next share gets another millisecond id
        ShareInfo second = new ShareInfo();
        helper.shareToWeChat("t", "d", "https://m.example/b", null, "c", true, second, callback);

        // onResp is called directly on a set-up activity, so no intent from the SDK is involved.
        WXEntryActivity screen = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        screen.onResp(resp(first.transactionId, BaseResp.ErrCode.ERR_OK));
        // A repeated answer for the first transaction must not reach the callback a second time.
        screen.onResp(resp(first.transactionId, BaseResp.ErrCode.ERR_OK));
        // The cancel code must come through as success false for the second share.
        screen.onResp(resp(second.transactionId, BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals(List.of(first.transactionId + ":true", second.transactionId + ":false"), results);
    }

    /**
     * Builds a share answer with just a transaction id and an error code set.
     */
    private static SendMessageToWX.Resp resp(String transaction, int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.transaction = transaction;
        resp.errCode = errCode;
        return resp;
    }
}
