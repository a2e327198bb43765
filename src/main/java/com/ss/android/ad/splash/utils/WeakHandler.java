package com.ss.android.ad.splash.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handler that holds its callback weakly.
 */
public class WeakHandler extends Handler {

    public interface MessageHandler {
        void handleMsg(Message msg);
    }

    private final WeakReference<MessageHandler> ref;

    public WeakHandler(Looper looper, MessageHandler handler) {
        super(looper);
        ref = new WeakReference<>(handler);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageHandler handler = ref.get();
        if (handler != null && msg != null) {
            handler.handleMsg(msg);
        }
    }
}
