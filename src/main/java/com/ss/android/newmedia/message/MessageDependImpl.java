package com.ss.android.newmedia.message;

/**
 * What the push service needs from the app for messages; NewMediaApplication hands the shared
 * instance to MessageConstants.
 */
public final class MessageDependImpl {
    private static final MessageDependImpl sInstance = new MessageDependImpl();

    private MessageDependImpl() {
    }

    public static MessageDependImpl getInstance() {
        return sInstance;
    }
}
