/*
 * Captures the request thread, error code and response at construction, then passes them,
 * converted by a helper, to the request's failure callback.
 */
package com.bytedance.polaris.feature;

import org.json.JSONObject;

/**
 * On the main thread, reports a failed sign-in state request to its callback.
 */
final class SignStateErrorNotifier implements Runnable {
    private final UserSignStateManager.UserSignStateThread thread;
    private final int errorCode;
    private final JSONObject response;

    SignStateErrorNotifier(UserSignStateManager.UserSignStateThread thread, int errorCode, JSONObject response) {
        this.thread = thread;
        this.errorCode = errorCode;
        this.response = response;
    }

    @Override
    public final void run() {
        // Without a callback on the request, the error is dropped.
        if (thread.mCallback != null) {
            thread.mCallback.onFailed(android.arch.a.a.c.a(errorCode, response));
        }
    }
}
