/*
 * Runs one account request on an AbsApiThread and answers with a single Message carrying the
 * caller's seq in arg2. The refresh constructor GETs the user info URL with no parameters. The
 * bind and login constructors POST the parameters from platformParams to the bind or login URL and
 * use the platform code as source. run parses the reply's data with AccountApi.parseLoginResult on
 * success and otherwise puts a failure code in arg1.
 */
package com.ss.android.account.app;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.ss.android.account.AccountSession;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.http.legacy.message.NameValuePair;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Fetches the signed-in user (refresh), or logs in or binds with a platform's token, and reports
 * 1001 with the LoginResult or 1002 with the error type to the session's handler.
 */
public final class AccountRequestTask extends AbsApiThread {
    private final Context context;
    private final Handler handler;
    private final int seq;
    private final int source;
    private final String url;
    private final List<NameValuePair> params;

    public AccountRequestTask(Context context, Handler handler, int seq, int source) {
        this(context, handler, seq, source, AccountSession.userInfoUrl, null);
    }

    public AccountRequestTask(Context context, Handler handler, int seq, String platform, String accessToken,
                              String expires, String openId, int platformCode, String extra, boolean unbindExist) {
        // Here extra is sent under the code key, and expires and openId are passed on.
        this(context, handler, seq, platformCode, AccountSession.passportBindUrl,
                platformParams(platform, accessToken, expires, openId, extra, unbindExist));
    }

    public AccountRequestTask(Context context, Handler handler, int seq, String platform, String code,
                              int platformCode, String authToken, boolean unbindExist) {
        // Login puts the auth token in the token slot, with no expires or openId. With unbindExist
        // true the parameters are platform, auth_token, code if given, and unbind_exist=1.
        this(context, handler, seq, platformCode, AccountSession.passportLoginUrl,
                platformParams(platform, authToken, null, null, code, unbindExist));
    }

    private AccountRequestTask(Context context, Handler handler, int seq, int source, String url,
                               List<NameValuePair> params) {
        super("AccountRequestTask");
        this.context = context.getApplicationContext();
        this.handler = handler;
        this.seq = seq;
        this.source = source;
        this.url = url;
        this.params = params;
    }

    /**
     * platform is always added, and each other value only when non-null. unbindExist switches the
     * token's key from access_token to auth_token.
     */
    private static List<NameValuePair> platformParams(String platform, String accessToken, String expires,
                                                      String openId, String code, boolean unbindExist) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePair("platform", platform));
        if (accessToken != null) {
            params.add(new NameValuePair(unbindExist ? "auth_token" : "access_token", accessToken));
        }
        if (expires != null) {
            params.add(new NameValuePair("expires_in", expires));
        }
        if (openId != null) {
            params.add(new NameValuePair("openid", openId));
        }
        if (code != null) {
            params.add(new NameValuePair("code", code));
        }
        if (unbindExist) {
            params.add(new NameValuePair("unbind_exist", "1"));
        }
        return params;
    }

    @Override
    public final void run() {
        // The message starts as 1002, so a reply that never reaches the success branch reports
        // failure.
        Message msg = handler.obtainMessage(1002);
        msg.arg2 = seq;
        try {
            // A null params list, as the refresh constructor leaves, selects GET; the other
            // constructors always supply a list and POST it.
            String response = params == null ? NetworkUtils.executeGet(-1, url)
                    : NetworkUtils.executePost(-1, url, params);
            JSONObject json = new JSONObject(response);
            JSONObject data = json.optJSONObject("data");
            // Success needs both the inherited isApiSuccess check and a data object, and arg1 then
            // returns the source given at construction.
            if (isApiSuccess(json) && data != null) {
                msg.what = 1001;
                msg.arg1 = source;
                msg.obj = AccountApi.parseLoginResult(data);
            } else if (data != null && "session_expired".equals(data.optString("name"))) {
                // An expired session is reported as 105 whatever its error_code.
                msg.arg1 = 105;
            } else if (data != null && (data.optInt("error_code") == 111 || data.optInt("error_code") == 114)) {
                msg.arg1 = data.optInt("error_code");
                Bundle bundle = new Bundle();
                bundle.putString("bundle_error_tip", data.optString("description"));
                msg.setData(bundle);
            } else {
                msg.arg1 = 18;
            }
        } catch (Throwable t) {
            // Errors thrown by the network, the JSON or parseLoginResult put the code from
            // NightModeColorFilter.getErrorCode in arg1.
            msg.arg1 = NightModeColorFilter.getErrorCode(context, t);
        }
        handler.sendMessage(msg);
    }
}
