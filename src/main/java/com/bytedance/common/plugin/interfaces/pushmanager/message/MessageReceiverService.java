/*
 * Unpacks push message intents on the IntentService worker thread and passes their fields to a
 * subclass's onHandMessage. onHandleIntent drops null intents, then onReceive reads the four
 * extras by the EXTRA_ keys and skips any intent that carries no message string. Subclasses supply
 * onHandMessage and may override onReceive, but not onHandleIntent.
 */
package com.bytedance.common.plugin.interfaces.pushmanager.message;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

/**
 * The service that push messages are delivered to: each intent it gets goes to onReceive, which
 * hands its message to onHandMessage.
 */
public abstract class MessageReceiverService extends IntentService {
    /**
     * Senders must use these same keys for the extras that onReceive reads.
     */
    public static final String EXTRA_MESSAGE_TYPE = "message_type";
    public static final String EXTRA_MESSAGE_OBJ = "message_obj";
    public static final String EXTRA_MESSAGE_FROM = "message_from";
    public static final String EXTRA_MESSAGE_EXTRA = "message_extra";

    public MessageReceiverService() {
        super("MessageReceiverService");
    }

    public abstract void onHandMessage(Context context, int type, String messageJson, int from, String extra);

    @Override
    protected final void onHandleIntent(Intent intent) {
        if (intent != null) {
            onReceive(this, intent);
        }
    }

    protected void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra(EXTRA_MESSAGE_OBJ);
        if (message != null) {
            // A missing type or from reads as 0, and a missing extra arrives as null.
            onHandMessage(context, intent.getIntExtra(EXTRA_MESSAGE_TYPE, 0), message,
                    intent.getIntExtra(EXTRA_MESSAGE_FROM, 0), intent.getStringExtra(EXTRA_MESSAGE_EXTRA));
        }
    }
}
