/*
 * Singleton ShareContentFilter that accepts all content and runs token-based sharing.
 * requestTokenShare records the action and token info, then either opens the share dialog at once
 * from a bean already in the content, or shows a loading dialog and asks the server to create a
 * token. The network result reaches ShareTokenCallback, which stores the bean and calls
 * showShareDialog. The dialog's choice goes to ShareTokenDialogListener, which writes lastToken.
 * The package-private fields are the state these classes share.
 */
package com.ss.android.article.share.handler;

import android.app.Activity;

import com.bytedance.ttnet.utils.RetrofitUtils;
import com.ss.android.article.share.R;
import com.ss.android.article.share.entity.BaseShareContent;
import com.ss.android.article.share.entity.ShareAction;
import com.ss.android.article.share.entity.TokenShareCreateBean;
import com.ss.android.article.share.interf.ShareContentFilter;
import com.ss.android.article.share.ui.LoadingDialog;
import com.ss.android.article.share.ui.TokenShareDialog;
import com.ss.android.article.share.utils.TokenCreateCallback;
import com.ss.android.article.share.utils.TokenShareListener;
import com.ss.android.article.share.utils.TokenShareNetUtil;
import com.ss.android.common.app.ActivityStack;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ShareTokenHelper extends ShareContentFilter {
    /**
     * Holds the last token the dialog listener copied to the clipboard; empty means none, and
     * clearLastToken restores that.
     */
    static String lastToken = "";

    public static String getLastToken() {
        return lastToken;
    }

    public static void clearLastToken() {
        lastToken = "";
    }

    LoadingDialog loadingDialog;
    BaseShareContent content;
    TokenShareCreateBean createBean;
    BaseShareContent.TokenShareInfo shareInfo;
    ShareAction shareAction;

    private TokenShareListener callback;

    private ShareTokenHelper() {

    }

    private static volatile ShareTokenHelper instance;

    /**
     * Double-checked locking on the volatile field creates exactly one instance across threads.
     */
    public static ShareTokenHelper getInstance() {
        if (instance == null) {
            synchronized (ShareTokenHelper.class) {
                if (instance == null) {
                    instance = new ShareTokenHelper();
                }
            }
        }
        return instance;
    }


    @Override
    public final boolean accepts(BaseShareContent content) {
        return true;
    }

    public final boolean requestTokenShare(final ShareAction shareAction, final BaseShareContent content) {
        // Only missing content, token info or action gives false. Every other path returns true,
        // including when no activity is on top and nothing is shown.
        if (content == null || content.getmTokenShareInfo() == null || shareAction == null) {
            return false;
        }

        this.shareAction = shareAction;
        this.content = content;
        this.shareInfo = content.getmTokenShareInfo();
        createBean = content.getmTokenShareInfo().createBean;

        // A bean already present skips both the network request and the loading dialog.
        if (createBean != null) {
            showShareDialog();
        } else if (shareInfo != null) {
            final Activity activity = ActivityStack.getTopActivity();

            if (activity == null) {
                return true;
            }

            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog();
                loadingDialog.setMessage(R.string.token_loading_tips);
            }

            if (!loadingDialog.isShowing()) {
                loadingDialog.show(activity);
            }

            // The callback is built once and reused, so its toasts go to the activity that was on
            // top at the first request. The field also keeps it strongly reachable while the
            // request holds only a WeakReference to it.
            if (callback == null) {
                callback = new ShareTokenCallback(this, activity);
            }

            String shareUrl = shareInfo.shareUrl;
            long groupId = shareInfo.groupId;
            int tokenType = shareInfo.tokenType;
            WeakReference<TokenShareListener> reference = new WeakReference<>(callback);
            TokenShareNetUtil.ITokenApi api = RetrofitUtils.createSsService("http://share-api.example/",
                    TokenShareNetUtil.ITokenApi.class);
            Map<String, Object> params = new HashMap<>();
            params.put("token_type", tokenType);
            params.put("gid", groupId);
            params.put("share_url", shareUrl);
            api.createTokenInfo(params).enqueue(new TokenCreateCallback(reference));
        }

        return true;

    }

    final void showShareDialog() {
        if (createBean != null && shareAction != null) {
            final Activity activity = ActivityStack.getTopActivity();
            if (activity == null) {
                return;
            }
            new TokenShareDialog(activity, createBean, new ShareTokenDialogListener(this, activity)).show();
        }
    }


}
