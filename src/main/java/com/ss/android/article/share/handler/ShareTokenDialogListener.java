/*
 * Handles the choice made in the share dialog opened by ShareTokenHelper. It first forwards the
 * primary extras to b.a on a copy, or the secondary extras otherwise. Then, only for a copied
 * non-empty token, it puts the token on the clipboard, records it as ShareTokenHelper.lastToken
 * and tries to open the target messaging app.
 */
package com.ss.android.article.share.handler;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.bytedance.common.utility.android.ClipboardCompat;
import com.ss.android.article.share.entity.ShareAction;
import com.ss.android.article.share.ui.TokenShareDialog;

/**
 * 接收分享dialog结果
 */

final class ShareTokenDialogListener implements TokenShareDialog.ResultListener {

    private Activity activity;
    private ShareTokenHelper manager;

    ShareTokenDialogListener(ShareTokenHelper manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }


    @Override
    public final void onResult(boolean copied, String token) {

        if (copied) {
            if (manager.shareInfo.primaryExtra != null && !TextUtils.isEmpty(manager.shareInfo.primaryExtra.extraText) && manager.shareInfo.primaryExtra.extraJson != null) {
                android.arch.lifecycle.b.a(manager.shareInfo.primaryExtra.extraText, manager.shareInfo.primaryExtra.extraJson);
            }
        } else {
            if (manager.shareInfo.secondaryExtra != null && !TextUtils.isEmpty(manager.shareInfo.secondaryExtra.extraText) && manager.shareInfo.secondaryExtra.extraJson != null) {
                android.arch.lifecycle.b.a(manager.shareInfo.secondaryExtra.extraText, manager.shareInfo.secondaryExtra.extraJson);
            }
        }

        // An empty token skips the clipboard, lastToken and app launch, even though the primary
        // extras were already forwarded above.
        if (copied && !TextUtils.isEmpty(token)) {
            ClipboardCompat.setText(activity, "", token);
            ShareTokenHelper.lastToken = token;
            final String pkgName;
            // wx and wxtimeline map to one package, and qq and qzone to another; any other action
            // yields an empty package name.
            switch (manager.shareAction) {
                case wx:
                    pkgName = "com.tencent.mm";
                    break;
                case wxtimeline:
                    pkgName = "com.tencent.mm";
                    break;
                case qq:
                    pkgName = "com.tencent.mobileqq";
                    break;
                case qzone:
                    pkgName = "com.tencent.mobileqq";
                    break;
                default:
                    pkgName = "";
            }

            // A null launch intent, as when the package is not installed, means nothing is
            // started. FLAG_ACTIVITY_NEW_TASK opens the app in its own task, and a failure to
            // start is swallowed.
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(pkgName);
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    // ignore
                }
            }

        }
    }


}
