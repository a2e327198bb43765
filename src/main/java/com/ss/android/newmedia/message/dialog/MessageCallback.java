package com.ss.android.newmedia.message.dialog;

import android.content.Context;
import android.content.Intent;

import com.ss.android.newmedia.message.MessageCache;

/**
 * What a push notice dialog opens and logs: the kept message, the context and the intent its
 * content tap starts.
 */
public class MessageCallback {
    public final Context context;
    public final MessageCache.MessageObj messageObj;
    public final Intent intent;

    public MessageCallback(Context context, MessageCache.MessageObj messageObj, Intent intent) {
        this.context = context;
        this.messageObj = messageObj;
        this.intent = intent;
    }
}
