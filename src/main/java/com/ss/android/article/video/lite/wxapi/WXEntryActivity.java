/*
 * Receives the share SDK's response after the superclass has handled it, and reports a success
 * flag, keyed by the response's transaction, to two callback registries.
 */
package com.ss.android.article.video.lite.wxapi;

import android.os.Bundle;

import com.ss.android.article.base.feature.share.WeixinShareResultActivity;
import com.ss.android.newmedia.alert.ListenerRegistry;
import com.ss.android.polaris.adapter.ShareCallbackRegistry;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXEntryActivity extends WeixinShareResultActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResp(BaseResp resp) {
        super.onResp(resp);
        if (resp != null) {
            // Only ERR_OK counts as success; any other error code is reported as a failure.
            boolean success = resp.errCode == BaseResp.ErrCode.ERR_OK;
            ListenerRegistry.dispatch(resp.transaction, success);
            ShareCallbackRegistry.dispatchResult(resp.transaction, success);
        }
    }
}
