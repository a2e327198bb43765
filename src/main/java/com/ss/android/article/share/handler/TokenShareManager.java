/*
 * Singleton that fetches a share token on each requestTokenShare call. It stores the action and
 * token info, shows a loading dialog on the top activity and enqueues a system-share token request
 * whose result reaches TokenCreateHandler. That handler opens the token dialog, and
 * ClipboardResultListener calls the public callback once the user copies the token. The
 * package-private fields are the state these classes share.
 */
package com.ss.android.article.share.handler;

import android.app.Activity;

import com.bytedance.ttnet.utils.RetrofitUtils;
import com.ss.android.article.share.R;
import com.ss.android.article.share.entity.BaseShareContent;
import com.ss.android.article.share.entity.ShareAction;
import com.ss.android.article.share.entity.TokenShareCreateBean;
import com.ss.android.article.share.ui.LoadingDialog;
import com.ss.android.article.share.utils.TokenShareListener;
import com.ss.android.article.share.utils.TokenShareNetUtil;
import com.ss.android.article.share.utils.TokenSysShareCallback;
import com.ss.android.common.app.ActivityStack;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 分享在弹框时再请求token
 */

public class TokenShareManager {

    ShareAction shareAction;
    LoadingDialog loadingDialog;
    TokenShareCreateBean createBean;
    BaseShareContent.TokenShareInfo tokenInfo;

    /**
     * Implemented by callers who need to know when the token has been copied; it is not called
     * when the user declines.
     */
    public interface Callback2 {
        void onComplete();
    }

    public Callback2 callback;

    private TokenShareListener tokenCallback;

    private TokenShareManager() {

    }


    private static volatile TokenShareManager instance;

    public static TokenShareManager getInstance() {
        if (instance == null) {
            synchronized (TokenShareManager.class) {
                if (instance == null) {
                    instance = new TokenShareManager();
                }
            }
        }
        return instance;
    }


    /**
     * Unlike ShareTokenHelper, no stored bean is reused here, so each call with a top activity
     * sends a new request. Null info or action gives false, and a missing top activity gives true
     * without any request.
     */
    public final boolean requestTokenShare(final ShareAction shareAction, final BaseShareContent.TokenShareInfo info) {
        if (info == null || shareAction == null) {
            return false;
        }

        this.shareAction = shareAction;
        this.tokenInfo = info;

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

        if (tokenCallback == null) {
            // Built once and reused, so toasts go to the activity on top at the first request; the
            // field keeps it reachable while the request holds only a WeakReference.
            tokenCallback = new TokenCreateHandler(this, activity);
        }

        String shareUrl = this.tokenInfo.shareUrl;
        long groupId = this.tokenInfo.groupId;
        int tokenType = this.tokenInfo.tokenType;
        WeakReference<TokenShareListener> reference = new WeakReference<>(this.tokenCallback);
        TokenShareNetUtil.ITokenApi api = RetrofitUtils.createSsService("http://share-api.example/",
                TokenShareNetUtil.ITokenApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("token_type", tokenType);
        params.put("gid", groupId);
        params.put("share_url", shareUrl);
        api.createSysShareTokenInfo(params).enqueue(new TokenSysShareCallback(reference));
        return true;
    }


}
