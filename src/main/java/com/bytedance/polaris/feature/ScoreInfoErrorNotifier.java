/*
 * Main-thread runnable that ScoreInfoManager.notifyCallbacks posts for a failed score-info fetch;
 * run calls onFailed on each non-null callback with the value c.a builds from the error code and
 * the optional JSON.
 */
package com.bytedance.polaris.feature;

import com.bytedance.polaris.depend.ResultCallback;
import com.bytedance.polaris.model.ScoreInfo;

import org.json.JSONObject;

final class ScoreInfoErrorNotifier implements Runnable {
    private ScoreInfoManager manager;
    private int errorCode;
    private JSONObject response;

    ScoreInfoErrorNotifier(final ScoreInfoManager manager,
                           final int errorCode,
                           final JSONObject response) {
        this.manager = manager;
        this.errorCode = errorCode;
        this.response = response;
    }

    @Override
    public final void run() {
        // Callbacks stay registered after a failure; nothing here removes them.
        for (final ResultCallback<ScoreInfo> callback : manager.callbacks) {
            if (callback != null) {
                callback.onFailed(
                        android.arch.a.a.c.a(errorCode, response));
            }
        }
    }
}
