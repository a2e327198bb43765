/*
 * Delivers messages on the given looper to a MessageHandler held only through a weak reference, so
 * a queued message does not keep the callback alive. Once the callback has been collected, or when
 * the message is null, handleMessage does nothing.
 */
package com.ss.android.downloadlib.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ss.android.ad.splash.utils.WeakHandler;

import java.lang.ref.WeakReference;

public final class WeakCallbackHandler extends Handler {
    private WeakReference<WeakHandler.MessageHandler> callbackRef;

    public WeakCallbackHandler(Looper looper, WeakHandler.MessageHandler callback) {
        super(looper);
        // Only this weak reference points at the callback, so the caller must keep its own strong
        // reference for as long as messages should be handled.
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public final void handleMessage(Message message) {
        WeakHandler.MessageHandler callback = this.callbackRef.get();
        if (callback != null && message != null) {
            callback.handleMsg(message);
        }
    }
}
