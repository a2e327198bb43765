/*
 * Performs the server-side logout on a worker thread and reports back through the session's
 * handler. A "success" message from the server posts 1017, which makes `handleMsg` clear the
 * session and notify listeners; every other outcome posts 1018 with an error code in `arg1` and
 * the server's description in `obj`.
 */
package com.ss.android.account;

import android.os.Message;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.frameworks.baselib.network.dispatcher.IRequest;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.util.NetworkUtils;

import org.json.JSONObject;

public final class LogoutTask extends AbsApiThread {

    private AccountSession session;

    public LogoutTask(AccountSession session, String name, IRequest.Priority priority) {
        super(name, priority);
        this.session = session;
    }

    @Override
    public final void run() {
        AccountSession data = session;
        // Stays 18 when the response is empty or has no "data" object, and `msg` stays empty.
        int errorCode = 18;
        String msg = "";
        try {
            StringBuilder url = new StringBuilder(AccountSession.logoutUrl);
            String json = NetworkUtils.executeGet(1024, url.toString());

            if (!StringUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                // `getString` throws when "message" is missing; the catch below then derives the
                // error code.
                String messageStr = jsonObject.getString("message");
                if ("success".equals(messageStr)) {
                    // Returns here so that only the failure path reaches the 1018 message below.
                    data.handler.sendEmptyMessage(1017);
                    return;
                }
                JSONObject errObject = jsonObject.optJSONObject("data");
                if (errObject != null) {
                    errorCode = errObject.optInt("error_code");
                    msg = errObject.optString("description");
                }

            }

        } catch (Throwable t) {
            // Any exception, whether from the network or from JSON parsing, is converted into an
            // error code by the account provider.
            errorCode = AccountProviderHolder.getInstance().resolveErrorCode(data.appContext, t);
        }
        Message message = data.handler.obtainMessage(1018);
        message.arg1 = errorCode;
        message.obj = msg;
        data.handler.sendMessage(message);
    }
}
