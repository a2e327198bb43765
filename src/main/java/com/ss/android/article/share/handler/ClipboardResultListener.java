/*
 * Handles the outcome of the token dialog opened by TokenShareManager. A copy forwards the primary
 * extras to b.a, puts the token on the clipboard and notifies the manager's callback, while
 * declining only forwards the secondary extras.
 */
package com.ss.android.article.share.handler;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.common.utility.android.ClipboardCompat;
import com.ss.android.article.share.ui.TokenShareDialog;

/**
 * 接收结果
 */

final class ClipboardResultListener implements TokenShareDialog.ResultListener {


    private Activity activity;
    private TokenShareManager manager;


    ClipboardResultListener(TokenShareManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean copied, String token) {
        // Only the copied branch touches the clipboard and calls onComplete; declining never
        // reaches manager.callback.
        if (copied) {
            // Extras are forwarded only when all three parts exist: the extra object, non-empty
            // text and non-null JSON.
            if (manager.tokenInfo.primaryExtra != null && !TextUtils.isEmpty(manager.tokenInfo.primaryExtra.extraText) && manager.tokenInfo.primaryExtra.extraJson != null) {
                android.arch.lifecycle.b.a(manager.tokenInfo.primaryExtra.extraText, manager.tokenInfo.primaryExtra.extraJson);
            }
            ClipboardCompat.setText(activity, "", token);
            if (manager.callback != null) {
                manager.callback.onComplete();
            }
        } else {
            if (manager.tokenInfo.secondaryExtra != null && !TextUtils.isEmpty(manager.tokenInfo.secondaryExtra.extraText) && manager.tokenInfo.secondaryExtra.extraJson != null) {
                android.arch.lifecycle.b.a(manager.tokenInfo.secondaryExtra.extraText, manager.tokenInfo.secondaryExtra.extraJson);
            }
        }
    }


}
