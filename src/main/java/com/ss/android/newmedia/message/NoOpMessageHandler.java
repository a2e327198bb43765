/*
 * Handler whose handleMsg ignores every message; PushConfigManager's static block binds it to a
 * main-looper WeakHandler.
 */
package com.ss.android.newmedia.message;

import android.os.Message;

import com.bytedance.common.utility.collection.WeakHandler;

final class NoOpMessageHandler implements WeakHandler.IHandler {
    @Override
    public final void handleMsg(Message msg) {
    }
}
