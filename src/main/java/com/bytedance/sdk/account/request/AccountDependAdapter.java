/*
 * Delivers account responses on the main thread. A single process-wide instance owns a main-looper
 * Handler that unpacks message 100 carrying a ResponseHolder and calls that holder's callback with
 * its response.
 */
package com.bytedance.sdk.account.request;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bytedance.sdk.account.api.response.ResultCallback;

/**
 * Hands finished account responses to their callbacks on the main thread (message 100).
 */
public final class AccountDependAdapter {
    private static AccountDependAdapter sDefault;
    public final Handler mainHandler;

    private AccountDependAdapter() {
        // The handler is bound to the main looper, so the adapter can be built on any thread while
        // onResponse always runs on the main thread.
        mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 100 && msg.obj instanceof ResponseHolder) {
                    ResponseHolder holder = (ResponseHolder) msg.obj;
                    // The callback is read through a reference; a null reference, or a get() that
                    // yields null, drops the response without any call.
                    ResultCallback callback = holder.callback != null ? (ResultCallback) holder.callback.get() : null;
                    if (callback != null) {
                        callback.onResponse(holder.response);
                    }
                }
            }
        };
    }

    /**
     * Lazily creates the single instance; synchronized so two threads racing on first use cannot
     * build two handlers.
     */
    public static synchronized AccountDependAdapter getDefault() {
        if (sDefault == null) {
            sDefault = new AccountDependAdapter();
        }
        return sDefault;
    }
}
