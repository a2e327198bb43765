/*
 * Sends a failed read-award result on the main thread. ReadAwardManager.postResult wraps the
 * callback, the result code and the optional server JSON in this runnable. run then passes
 * onFailed the code and the string that c.a builds from the code and the JSON, and does nothing
 * when the callback is null.
 */
package com.bytedance.polaris.feature;

import com.bytedance.polaris.depend.AwardCallback;

import org.json.JSONObject;

final class AwardResultNotifier implements Runnable {
    private AwardCallback callback;
    private int resultCode;
    private JSONObject response;

    AwardResultNotifier(final AwardCallback callback,
                        final int resultCode,
                        final JSONObject response) {
        this.callback = callback;
        this.resultCode = resultCode;
        this.response = response;
    }

    @Override
    public final void run() {
        if (callback != null) {
            callback.onFailed(resultCode,
                    android.arch.a.a.c.a(resultCode, response));
        }
    }
}
