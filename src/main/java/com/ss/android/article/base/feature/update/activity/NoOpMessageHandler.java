package com.ss.android.article.base.feature.update.activity;

import android.os.Message;

import com.bytedance.common.utility.collection.WeakHandler;

/**
 * Reads the message code only. No message changes any state here.
 */
final class NoOpMessageHandler implements WeakHandler.IHandler {
    public final void handleMsg(Message msg) {
        int what = msg.what;
    }
}
