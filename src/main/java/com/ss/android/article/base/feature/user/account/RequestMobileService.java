/*
 * Fetches the user's mobile number from the account server on a background thread and, when the
 * reply reports success with a number, passes it to the account provider's handleSchemeUrl before
 * the service stops itself.
 */
package com.ss.android.article.base.feature.user.account;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ss.android.account.AccountProviderHolder;
import com.ss.android.account.AccountUrls;
import com.ss.android.common.util.NetworkUtils;

import org.json.JSONObject;

/**
 * Asks the account server for the mobile number of this device's user and keeps it as the last
 * login mobile, then stops.
 */
public class RequestMobileService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        new Thread("RequestMobile") {
            @Override
            public void run() {
                try {
                    JSONObject json = new JSONObject(NetworkUtils.executeGet(4096, AccountUrls.MOBILE_GET));
                    JSONObject data = json.optJSONObject("data");
                    String mobile = data != null ? data.optString("mobile") : "";
                    // A missing "data" object leaves mobile empty, so the number goes on only with
                    // a "success" message and a non-empty value.
                    if ("success".equals(json.optString("message")) && mobile.length() > 0) {
                        AccountProviderHolder.getInstance().handleSchemeUrl(mobile);
                    }
                } catch (Exception e) {
                }
                // Reached after a pass, a skip or a swallowed exception alike, and stops only this
                // start request.
                stopSelf(startId);
            }
        }.start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
