/*
 * Runs off the main thread to fetch the demand list for the configured app id. Each top-level key
 * of the JSON response becomes a VerifyDemand named by that key's string value. Success posts a
 * DemandListLoadRunnable and any failure posts a DemandListErrorRunnable, both to the manager's
 * main-thread handler.
 */
package com.ss.android.module.verify_applog;

import android.net.Uri;

import com.bytedance.common.utility.NetworkClient;
import com.bytedance.common.utility.concurrent.ThreadPlus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

final class DemandListFetchThread extends ThreadPlus {
    /**
     * Held weakly so that a pending request does not keep a screen's callback alive.
     */
    private WeakReference callbackRef;
    private AppLogVerifier manager;

    DemandListFetchThread(AppLogVerifier manager, WeakReference callbackRef) {
        this.manager = manager;
        this.callbackRef = callbackRef;
    }

    @Override
    public final void run() {
        try {
            Uri.Builder uriBuilder = Uri.parse("http://applog-verify.example/GetClientDemandListTest").buildUpon();
            uriBuilder.appendQueryParameter("appID", AppLogVerifier.appId);
            JSONObject jsonObject = new JSONObject(NetworkClient.getDefault().get(uriBuilder.toString()));
            List<VerifyDemand> demands = new ArrayList();
            Iterator<String> iter = jsonObject.keys();
            while (iter.hasNext()) {
                // Example: a response of {"12":"login"} yields one demand with key "12" and name
                // "login".
                String key = iter.next();
                demands.add(new VerifyDemand(key, jsonObject.optString(key)));
            }
            this.manager.handler.post(new DemandListLoadRunnable(this.manager, demands, this.callbackRef));
        } catch (Exception exception) {
            exception.getMessage();
            this.manager.handler.post(new DemandListErrorRunnable(this.callbackRef));
        }
    }
}
