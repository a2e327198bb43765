/*
 * Hands every message on its looper to the player thread's synchronized dispatchMessage, which
 * maps the command code to a player call.
 */
package com.ss.android.ugc.detail.video;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class PlayerMessageHandler extends Handler {
    private AbsPlayerThread invoke;

    PlayerMessageHandler(AbsPlayerThread thread, Looper looper) {
        super(looper);
        this.invoke = thread;
    }

    @Override
    public final void handleMessage(Message msg) {
        this.invoke.dispatchMessage(msg);
    }
}
